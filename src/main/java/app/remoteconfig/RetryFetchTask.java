/*
 * Runnable for one retry step. Holding the RetryState's lock, it asks the task provider for a task
 * sized by the attempt and gets the shared config fetch from RemoteConfigFetcher.ensureFetch. When
 * both finish, it continues on the owner's scheduler with an AdListener2 that carries both tasks,
 * the delay and the retry index.
 */
package app.remoteconfig;

import app.remoteconfig.retry.RetryState;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ScheduledExecutorService;

public final class RetryFetchTask implements Runnable {

    public final long delayMillis;
    public final RetryState owner;
    public final int attempt;

    public RetryFetchTask(RetryState owner, final int attempt, final long delayMillis) {
        this.owner = owner;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        RetryState owner = this.owner;
        int attempt = this.attempt;
        long delayMillis = this.delayMillis;
        synchronized(owner) {
            final int retryIndex = attempt - 1;
            // The argument shrinks with each attempt: attempt 1 gives retryIndex 0 and
            // createTask(3), and attempt 3 gives createTask(1).
            Task fetchPromise = ((TaskProvider) owner.taskProvider).createTask(3 - retryIndex);
            Task configTask = ((RemoteConfigFetcher) owner.fetcher).ensureFetch();
            // whenAllComplete finishes even if either task fails, so the continuation always runs
            // and sees both outcomes.
            Tasks.whenAllComplete(fetchPromise, configTask)
                    .continueWithTask((ScheduledExecutorService) owner.scheduler, new AdListener2(owner, fetchPromise, configTask, delayMillis, retryIndex));
        }
    }
}
