package app.ui;

import android.os.SystemClock;
import android.view.View;
import kotlin.jvm.functions.Function0;

/**
 * Prevents rapid repeat click handling by enforcing a minimum interval
 * between valid clicks. Useful for buttons to prevent accidental multiple taps.
 */
public final class DebouncedClickListener implements View.OnClickListener {

    public final long intervalMs;

    public final Function0 action;

    /**
     * Starts at 0 while elapsedRealtime counts from boot, so the first click is accepted unless
     * the device booted less than intervalMs ago.
     */
    public long lastClickTime = 0;


    public DebouncedClickListener(long intervalMs,
                                  Function0 action) {
      this.intervalMs = intervalMs;
      this.action = action;
    }

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTime < intervalMs) {
            return;
        }
        action.invoke();
        // Recorded after the action runs, so the interval counts from when the action finished. If
        // the action throws, the time is not updated.
        lastClickTime = SystemClock.elapsedRealtime();
    }
}
