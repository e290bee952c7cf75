/*
 * Executor that hands each Runnable to a Handler, with behaviour chosen by mode. Modes 0 and 1
 * both post and throw when posting fails. Any other mode runs the task inline when called on the
 * handler's looper thread, and otherwise posts it without checking the result.
 */
package app.compat;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class HandlerExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // Forces a NullPointerException for a null runnable before it is posted.
                runnable.getClass();
                // post returns false when the handler's looper is quitting; that becomes a
                // RejectedExecutionException, as the Executor contract uses for tasks it cannot
                // accept.
                if (handler.post(runnable)) return;
                throw new RejectedExecutionException(handler + " is shutting down");
            case 1:
                runnable.getClass();
                if (handler.post(runnable)) return;
                throw new RejectedExecutionException(handler + " is shutting down");
            default:
                // Runs inline when already on the handler's thread.
                if (Looper.myLooper() == handler.getLooper()) {
                    runnable.run();
                } else {
                    handler.post(runnable);
                }
        }
    }
}
