/*
 * Coroutine body that cancels the feedbackJob of RatingDialogFragment when it runs. create ignores
 * its scope argument and builds a fresh instance. The body calls no suspending function, so it
 * always completes in a single call. cancel(null) cancels the job with a default
 * CancellationException.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class RatingCancelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RatingDialogFragment dialog;

    public RatingCancelCoroutine(RatingDialogFragment ratingDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.dialog = ratingDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RatingCancelCoroutine(dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RatingCancelCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The field is read when the coroutine runs, not when it is created. A job assigned in
        // between is therefore the one that gets cancelled.
        Job job = this.dialog.feedbackJob;
        if (job != null) {
            job.cancel(null);
            return Unit.INSTANCE;
        }
        return null;
    }
}
