/*
 * Keeps the resume state of downloadIfMissing on the view model. Its view model, url, file and
 * entries fields carry values across a suspension. On resume it stores the result, sets the top
 * bit of label and calls downloadIfMissing with null arguments and this object.
 */
package app.download;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public DownloadThemeViewModel viewModel;
   public String url;
   public File file;
   public List entries;
   public Object result;
   public int label;
   public final DownloadThemeViewModel owner;

   public ResultContinuation(DownloadThemeViewModel owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Unlike FetchContinuation, any outcome is passed back unboxed, including the suspension
      // marker.
      return this.owner.downloadIfMissing(null, null, null, this);
   }
}
