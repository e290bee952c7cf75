package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The update notification's channel (API 26+ calls kept out of the worker's class): the channel
 * "haki_update_channel" that HakiAppUpdateWorker posts on.
 */
public final class NotificationChannels {

    public static final String UPDATE_CHANNEL_ID = "haki_update_channel";

    private NotificationChannels() {
    }

    /** Nothing to prepare before the channel is made. */
    public static void prepare() {
    }

    public static NotificationChannel createUpdateChannel() {
        return new NotificationChannel(UPDATE_CHANNEL_ID, "App updates", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configure(NotificationChannel channel) {
        channel.setDescription("A new version of the app is available");
    }
}
