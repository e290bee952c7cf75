package ads.inline;

import java.util.concurrent.atomic.AtomicBoolean;

import p9.o0_2;
import p9.u0_2;

import timber.log.Timber;

/**
 * true means locked; lockState mirrors the flag.
 */
public final class AdLock extends AtomicBoolean {
    public final s9.U_2 lockState = s9.P.a(Boolean.FALSE);
    public u0_2 pendingJob;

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
        this.lockState.j(null, Boolean.FALSE);
        o0_2 job = this.pendingJob;
        if (job != null) {
            job.a(null);
        }
        this.pendingJob = null;
    }
}
