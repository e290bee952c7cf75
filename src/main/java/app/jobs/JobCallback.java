package app.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * Cancels a job, for instance when the view it works for leaves the window.
 */
public final class JobCallback implements Function1 {
    public final Job job;
    public final int kind;

    public JobCallback(Job job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ignored) {
        job.cancel(null);
        return Unit.INSTANCE;
    }
}
