package tasks;

import kotlin.jvm.functions.Function0;

/**
 * A Runnable around a parameterless action, for a Handler post: kind 6 runs the action
 * (TestAdDetectorAction's delayed test-ad check).
 */
public final class TaskRunnable implements Runnable {
    public final Object action;
    public final int kind;

    public TaskRunnable(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((Function0) this.action).invoke();
    }
}
