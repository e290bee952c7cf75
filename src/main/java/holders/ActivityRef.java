package holders;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * One pending action, run once: execute runs it (at once for 0 ms, else after the delay),
 * postpone moves a pending run later. Running it clears it.
 */
public final class ActivityRef {
    public Function0 value;
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable run = this::runNow;

    public ActivityRef(int kind) {
        this.kind = kind;
    }

    /** The pending action under the name Kotlin callers give it (loadQueue.action). */
    public final Function0 getAction() {
        return value;
    }

    public final void setAction(Function0 action) {
        value = action;
    }

    public final void execute(long delayMs) {
        handler.removeCallbacks(run);
        if (delayMs <= 0L) {
            runNow();
        } else {
            handler.postDelayed(run, delayMs);
        }
    }

    public final void postpone(long delayMs) {
        if (value != null) {
            execute(delayMs);
        }
    }

    private void runNow() {
        Function0 action = value;
        value = null;
        if (action != null) {
            action.invoke();
        }
    }
}
