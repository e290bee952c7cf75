/*
 * Adapts an OutcomeReceiver callback to a suspended coroutine. Whichever of onResult or onError
 * arrives first flips the inherited flag from false to true and resumes the continuation. Any
 * later call finds the flag set and is dropped, so the continuation resumes at most once.
 */
package app.compat;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {

    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable throwable) {
        if (compareAndSet(false, true)) {
            // createFailure wraps the throwable so that resumeWith rethrows it inside the
            // coroutine instead of delivering it as a value.
            this.continuation.resumeWith(ResultKt.createFailure(throwable));
        }
    }

    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
