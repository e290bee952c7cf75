/*
 * Posts an ongoing, low-importance notification whose tap opens the debugger activity. activate
 * creates the channel first on API 26 and later, because on those versions a notification is only
 * shown on a channel that exists. Calling activate again is harmless: re-creating an existing
 * channel does not duplicate it, and the fixed notification id replaces the earlier notification.
 */
package debugmode;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ct3.R;

/**
 * Debug mode of the Haki layer: while it is on, an ongoing notification opens the debugger screen
 * (HakiDebuggerActivity).
 */
public final class DebugMode {

    public static final String CHANNEL_ID = "haki_debug";
    /**
     * A fixed id, so repeated posts replace one notification rather than stacking.
     */
    public static final int NOTIFICATION_ID = 1002;
    public static final String DEBUGGER_ACTIVITY = "com.android.haki.debugger.HakiDebuggerActivity";

    private DebugMode() {
    }

    /** Posts the notification that opens the debugger screen. */
    public static void activate(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Haki Debug", NotificationManager.IMPORTANCE_LOW));
        }
        // The activity is named by a string and resolved only at launch. NEW_TASK is set because
        // the start comes from a notification, outside any activity task.
        Intent intent = new Intent().setClassName(context, DEBUGGER_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE states the mutability that API 31 and later require for a PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle("Haki Debug")
                .setContentText("Open the debugger")
                .setOngoing(true)
                .setContentIntent(contentIntent)
                .build());
    }
}
