/*
 * Serves three callback interfaces from one class, with first and second holding different types
 * for each use. As a future resolver it hooks a completer onto a Deferred. As a component factory
 * it runs another component's factory inside a trace section. As a permission callback it starts
 * an action once all requested permissions are granted. Each method casts first and second to the
 * types it expects, so an instance must be built with the pair matching the interface it is called
 * through; a wrong pair fails with ClassCastException. Only onGranted reads actionId.
 */
package app.download;

import android.os.Trace;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.ct3.data.model.ThemeModel;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import app.ui.callbacks.ViewActionHandler;
import concurrent.SuspendAction;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Deferred;
import ringtone.RingtoneDataItem;

public final class WrappedCallback implements OnPermissionCallback, ComponentFactory, CallbackToFutureAdapter.Resolver {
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
   public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      Job job = (Deferred) this.first;
      // The handler gets both the completer and the job; the returned second value is the future's
      // debug label.
      job.invokeOnCompletion(new SuspendAction(9, completer, job));
      return this.second;
   }

   @Override
   public Object create(ComponentContainer container) {
      String name = (String) this.first;
      Component component = (Component) this.second;
      // runs the wrapped factory inside a trace section named after the component
      try {
         Trace.beginSection(name);
         return component.getFactory().create(container);
      } finally {
         // Running in finally keeps the begin and end calls paired on this thread, even when the
         // factory throws.
         Trace.endSection();
      }
   }

   @Override
   public void onGranted(List<String> permissions, boolean all) {
      switch (this.actionId) {
         case 0: {
            ThemeDialogFragment fragment = (ThemeDialogFragment) this.first;
            ThemeModel theme = (ThemeModel) this.second;
            // Does nothing when only some of the permissions were granted.
            if (all) {
               ((DownloadThemeViewModel) fragment.getDownloadViewModel()).startDownload(theme);
            }
            return;
         }
         // Covers every non-zero id.
         default: {
            ViewActionHandler onDownloadClick = (ViewActionHandler) this.first;
            RingtoneDataItem item = (RingtoneDataItem) this.second;
            if (all) {
               // Passes the item's ringtone, not the item itself, to the click handler.
               onDownloadClick.invoke(item.ringtone);
            }
            return;
         }
      }
   }
}
