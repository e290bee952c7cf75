package ads.inline;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * true means locked; lockState mirrors the flag.
 */
public final class AdLock extends AtomicBoolean {
    public final MutableStateFlow lockState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public Job pendingJob;

    public AdLock() {
        super(false);
    }

    public final void unlock() {
        // No-op when already unlocked, so the pending job is handled only on a true-to-false
        // change.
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
        this.pendingJob = null;
    }
}
