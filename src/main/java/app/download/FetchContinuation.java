/*
 * Keeps the resume state of the suspending download method of FileDownloader2, re-entering that
 * method with null arguments and this object each time the coroutine resumes.
 */
package app.download;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FileDownloader2 owner;

   public FetchContinuation(FileDownloader2 owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label and keeps the lower bits, which hold the step index.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.download(null, null, this);
      // The suspension marker is returned unchanged so the caller keeps waiting.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      // Only a finished outcome is boxed.
      return ResultBox.boxResult(outcome);
   }
}
