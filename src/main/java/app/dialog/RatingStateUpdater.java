package app.dialog;

import I7.x_2;
import W7.i_2;
import com.ct3.base.BaseAdapter;
import com.ct3.databinding.DialogRatingBinding;
import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;
import p9.o0_2;

/**
 * Coroutine step run with each new rating pair. Only the pair's first element, the star count, is
 * read.
 */
public final class RatingStateUpdater extends O7.i_2 implements V7.c_2 {
    public Object value;

    public final RatingDialogFragment dialog;

    public RatingStateUpdater(RatingDialogFragment ratingDialogFragment, M7.d_2 continuation) {
        super(2, continuation);
        this.dialog = ratingDialogFragment;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        RatingStateUpdater ratingStateUpdater = new RatingStateUpdater(dialog, continuation);
        ratingStateUpdater.value = obj;
        return ratingStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RatingStateUpdater ratingStateUpdater = (RatingStateUpdater) create((I7.i_2) obj, (M7.d_2) obj2);
        x_2 unit = x_2.a;
        ratingStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N7.a_2 coroutineSingletons = N7.a_2.COROUTINE_SUSPENDED;
        C1.a_2.i0(obj);
        I7.i_2 pair = (I7.i_2) this.value;
        RatingDialogFragment ratingDialogFragment = this.dialog;
        DialogRatingBinding dialogRatingBinding = (DialogRatingBinding) ratingDialogFragment.getBinding();
        // With no binding present, nothing is updated.
        if (dialogRatingBinding != null) {
            // Any positive rating cancels the pending feedback job.
            if (((Number) pair.a).intValue() > 0) {
                o0_2 job = ratingDialogFragment.feedbackJob;
                if (job != null) {
                    job.a(null);
                }
            }
            // Submit is enabled only for ratings above 0.
            dialogRatingBinding.tvSubmit.setEnabled(((Number) pair.a).intValue() > 0);
            View cardView = dialogRatingBinding.cvFeedback;
            i_2.d(cardView, "cvFeedback");
            // The feedback card shows only for ratings 1 to 4 (0 is VISIBLE, 8 is GONE). For
            // example, rating 3 shows it, while 0, negative values and 5 hide it.
            cardView.setVisibility(1 > ((Number) pair.a).intValue() || ((Number) pair.a).intValue() >= 5 ? 8 : 0);
            BaseAdapter baseAdapter = ratingDialogFragment.starAdapter;
            if (baseAdapter != null) {
                // Rebuilds five StarModels with values 1 through 5, all carrying the same rating.
                // For example, rating 3 gives (1,3), (2,3), (3,3), (4,3), (5,3).
                c8.d_2 intProgression = new c8.f_2(1, 5, 1);
                ArrayList arrayList = new ArrayList(J7.m_2.c0(intProgression, 10));
                Iterator it = intProgression.iterator();
                while (((c8.e_2) it).c) {
                    arrayList.add(new StarModel(((J7.x_2) it).a(), ((Number) pair.a).intValue()));
                }
                baseAdapter.submitList(arrayList);
            }
        }
        return x_2.a;
    }
}
