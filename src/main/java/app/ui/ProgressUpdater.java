package app.ui;

import app.ads.config.CallbackDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A coroutine block that turns a current/total pair into a percentage.
 *
 * Acts as a state machine controlled by the Kotlin coroutine machinery.
 * It receives progress values and forwards them to a progress callback.
 */
public final class ProgressUpdater extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Callback function to receive the progress percentage
    public final CallbackDispatcher onProgress;

    // Internal state used during coroutine execution
    public long total; // Total amount
    /**
     * Example: current 50 and total 200 give 50 * 100 / 200 = 25 percent. If total is 0, the float
     * division yields NaN or Infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
     */
    public long current; // Amount reached so far

    // Constructor required by Kotlin coroutines to wrap the lambda/block
    public ProgressUpdater(CallbackDispatcher onProgress, Continuation completion) {
        // Arity 3 matches a(current, total, continuation).
        super(3, completion);
        this.onProgress = onProgress;
    }

    // Creates a fresh instance for the given values and runs it
    @Override
    public final Object invoke(Object current, Object total, Object continuation) {
        // Argument order is current first, then total; swapping them inverts the percentage.
        ProgressUpdater updater = new ProgressUpdater(this.onProgress, (Continuation) continuation);
        updater.current = ((Number) current).longValue();
        updater.total = ((Number) total).longValue();
        // The body runs at once on the calling thread; nothing here suspends.
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    // Coroutine body: calculates progress and emits it to the callback
    @Override
    public final Object invokeSuspend(Object result) {
        // Convert to percentage
        int progress = (int) (this.current * 100.0F / this.total);

        // Send progress to the callback
        this.onProgress.invoke(Integer.valueOf(progress));

        // End of coroutine block
        return Unit.INSTANCE;
    }
}
