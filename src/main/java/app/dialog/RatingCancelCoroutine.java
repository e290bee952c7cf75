package app.dialog;

import I7.x_2;
import p9.A_2;
import p9.o0_2;

public final class RatingCancelCoroutine extends O7.i_2 implements V7.c_2 {

    public final RatingDialogFragment dialog;

    public RatingCancelCoroutine(RatingDialogFragment ratingDialogFragment, M7.d_2 continuation) {
        super(2, continuation);
        this.dialog = ratingDialogFragment;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        return new RatingCancelCoroutine(dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RatingCancelCoroutine) create((A_2) obj, (M7.d_2) obj2)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N7.a_2 coroutineSingletons = N7.a_2.COROUTINE_SUSPENDED;
        C1.a_2.i0(obj);
        // Cancels the dialog's feedback job if one exists and returns unit. With no job, it
        // returns null rather than unit.
        o0_2 job = this.dialog.feedbackJob;
        if (job != null) {
            job.a(null);
            return x_2.a;
        }
        return null;
    }
}
