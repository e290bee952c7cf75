package app.download;

import android.os.Trace;

import com.ct3.data.model.ThemeModel;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import app.ui.callbacks.DownloadClickCallback;
import concurrent.SuspendAction;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Deferred;
import ringtone.RingtoneDataItem;

/**
 * One class serving three interfaces. c and d ignore actionId and cast first and second by
 * position, so the constructor arguments must fit the interface this instance is used through.
 */
public final class WrappedCallback implements OnPermissionCallback, K4.d_2, y.j_2 {
   // selects which of the merged callbacks this instance acts as
   public final int actionId;
   public final Object first;
   public final Object second;

   public WrappedCallback(int actionId, Object first, Object second) {
      this.actionId = actionId;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object c(y.i_2 completer) {
      Job job = (Deferred) this.first;
      job.invokeOnCompletion(new SuspendAction(9, completer, job));
      // second is handed back unchanged.
      return this.second;
   }

   @Override
   public Object d(D8.d_2 container) {
      String name = (String) this.first;
      K4.b_2 component = (K4.b_2) this.second;
      // runs the wrapped factory inside a trace section named after the component
      try {
         Trace.beginSection(name);
         return component.f.d(container);
      } finally {
         // Runs even when the factory throws, so begin and end stay paired on this thread.
         Trace.endSection();
      }
   }

   @Override
   public void onGranted(List<String> permissions, boolean all) {
      switch (this.actionId) {
         case 0: {
            ThemeDialogFragment fragment = (ThemeDialogFragment) this.first;
            ThemeModel theme = (ThemeModel) this.second;
            // Downloads only when every requested permission was granted. A partial grant does
            // nothing.
            if (all) {
               ((DownloadThemeViewModel) fragment.viewModel.getValue()).startDownload(theme);
            }
            return;
         }
         default: {
            // Any actionId other than 0 expects a DownloadClickCallback and a RingtoneDataItem.
            DownloadClickCallback onDownloadClick = (DownloadClickCallback) this.first;
            RingtoneDataItem item = (RingtoneDataItem) this.second;
            if (all) {
               onDownloadClick.invoke(item.ringtone);
            }
            return;
         }
      }
   }
}
