package storage;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import app.platform.PlatformApiHelper;

/**
 * The vibration helper the in-call service (and the preview) inject: a ring pattern of one second on,
 * one second off, repeated until the vibrator is cancelled.
 */
public final class ApplicationDataStore {
    private static final long[] PATTERN = {0, 1000, 1000};
    public final Vibrator vibrator;

    public ApplicationDataStore(Context context) {
        this.vibrator = context.getSystemService(Vibrator.class);
    }

    public Vibrator vibrationTimer() {
        return vibrator;
    }

    public void vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(PlatformApiHelper.createWaveform(PATTERN));
        } else {
            vibrator.vibrate(PATTERN, 0);
        }
    }

    public void start() {
        vibrate();
    }
}
