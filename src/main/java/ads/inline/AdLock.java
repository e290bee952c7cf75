/*
 * Keeps a single fullscreen-ad lock flag, mirrored into a StateFlow for observers. Each new lock
 * starts an AdLockJob coroutine on the main dispatcher, and unlocking cancels that job.
 */
package ads.inline;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AdLock extends AtomicBoolean {
    /**
     * Holds the same value as the AtomicBoolean itself, so collectors can react to lock changes.
     */
    public final MutableStateFlow lockState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public Job pendingJob;

    public AdLock() {
        super(false);
    }

    /**
     * Locks while a fullscreen ad shows. A later unlock (its dismissal), or AdLockJob after
     * AdLockJob.MAX_LOCK_MS, unlocks again.
     */
    public final void lock() {
        // A second lock while already locked is a no-op, so it does not restart the timeout job.
        if (get()) {
            return;
        }
        Timber.Forest.tag("AdLock").i("AdLock + locked!");
        set(true);
        this.lockState.setValue(Boolean.TRUE);
        // Cancels any earlier job before launching a new one, so at most one timeout runs for this
        // lock.
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        // The job runs in a fresh main-thread scope that is tied to no lifecycle.
        this.pendingJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLockJob(this, null));
    }

    /**
     * Calling unlock while already unlocked does nothing; otherwise the pending job is also
     * cancelled.
     */
    public final void unlock() {
        if (!get()) {
            return;
        }
        Timber.Forest.tag("AdLock").i("AdLock - unlock!");
        set(false);
        this.lockState.setValue(Boolean.FALSE);
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        // Clearing the reference lets the next lock start without a stale job.
        this.pendingJob = null;
    }
}
