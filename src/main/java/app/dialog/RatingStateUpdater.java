/*
 * Applies each rating state Pair to the rating dialog, reading only the Pair's first element as
 * the rating. The submit button is enabled for any positive rating, and the feedback card shows
 * only for ratings 1 to 4. The star adapter receives a new list of five StarModels that all carry
 * that rating. Nothing happens while the binding is null, and the star list is skipped while
 * starAdapter is null. The body never suspends.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.ct3.base.BaseAdapter;
import com.ct3.databinding.DialogRatingBinding;
import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;
import kotlin.collections.IntIterator;

public final class RatingStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Pair that create stores. invokeSuspend casts it back, so a value of any other type
     * fails with ClassCastException.
     */
    public Object value;

    public final RatingDialogFragment dialog;

    public RatingStateUpdater(RatingDialogFragment ratingDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.dialog = ratingDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RatingStateUpdater ratingStateUpdater = new RatingStateUpdater(dialog, continuation);
        ratingStateUpdater.value = obj;
        return ratingStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RatingStateUpdater ratingStateUpdater = (RatingStateUpdater) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ratingStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.value;
        RatingDialogFragment ratingDialogFragment = this.dialog;
        DialogRatingBinding dialogRatingBinding = (DialogRatingBinding) ratingDialogFragment.getBinding();
        if (dialogRatingBinding != null) {
            // Any positive rating cancels feedbackJob, the stars' intro loop.
            if (((Number) pair.getFirst()).intValue() > 0) {
                Job job = ratingDialogFragment.feedbackJob;
                if (job != null) {
                    job.cancel(null);
                }
            }
            // A rating of zero or below, including negative values, leaves submit disabled.
            dialogRatingBinding.tvSubmit.setEnabled(((Number) pair.getFirst()).intValue() > 0);
            View cardView = dialogRatingBinding.cvFeedback;
            Intrinsics.checkNotNullExpressionValue(cardView, "cvFeedback");
            // 8 is View.GONE and 0 is View.VISIBLE. Rating 3 shows the card, while 0, 5 and -5
            // hide it.
            cardView.setVisibility(1 > ((Number) pair.getFirst()).intValue() || ((Number) pair.getFirst()).intValue() >= 5 ? 8 : 0);
            BaseAdapter baseAdapter = ratingDialogFragment.starAdapter;
            if (baseAdapter != null) {
                // Example: rating 3 produces StarModel(1,3) through StarModel(5,3). Every star
                // carries the same rating and compares it with its own value in StarAdapter.
                kotlin.ranges.IntProgression intProgression = new kotlin.ranges.IntRange(1, 5);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intProgression, 10));
                Iterator it = intProgression.iterator();
                while (it.hasNext()) {
                    arrayList.add(new StarModel(((IntIterator) it).nextInt(), ((Number) pair.getFirst()).intValue()));
                }
                // A new list is submitted each time. Because StarModelDiffCallback mode 0 compares
                // currentRating for content, a change of rating rebinds all five stars.
                baseAdapter.submitList(arrayList);
            }
        }
        return Unit.INSTANCE;
    }
}
