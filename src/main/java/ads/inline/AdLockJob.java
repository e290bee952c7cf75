/*
 * Suspend body that waits MAX_LOCK_MS and then releases the given lock, clearing its pendingJob
 * first. create builds a fresh job for the same lock, invoke starts it, and invokeSuspend runs in
 * two passes driven by label.
 */
package ads.inline;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine body started with each lock: unlocks after MAX_LOCK_MS in case no dismissal ever
 * unlocks (an ad that never reports closing).
 */
public final class AdLockJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long MAX_LOCK_MS = 60_000L;
    public final AdLock lock;
    private int label;

    public AdLockJob(AdLock lock, Continuation continuation) {
        super(2, continuation);
        this.lock = lock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdLockJob(lock, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdLockJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // First pass: label becomes 1 before the delay, so the call that resumes after 60 seconds
        // skips straight to the unlock.
        if (label == 0) {
            label = 1;
            if (DelayKt.delay(MAX_LOCK_MS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // The lock's reference to this job is dropped before unlock runs.
        lock.pendingJob = null;
        lock.unlock();
        return Unit.INSTANCE;
    }
}
