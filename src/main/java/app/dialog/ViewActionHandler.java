package app.dialog;

import androidx.media3.exoplayer.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Interim stand-in, in the rating dialog's package, for the R8 grab-bag app.ui.callbacks.ViewActionHandler while
 * that class is out of the build: only its kind 5, a star picked in the rating dialog (five stars: the callback,
 * the store page and the dialog closes; fewer: the rating shows, with the feedback card). When the grab-bag
 * builds, restore {@code import app.ui.callbacks.ViewActionHandler;} in StarAdapter.java and
 * RatingDialogFragment.kt and delete this file.
 */
public final class ViewActionHandler implements Function1 {
    public final Object target;
    public final int kind;

    public ViewActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Integer rateValue = (Integer) arg;
        int rating = rateValue.intValue();
        RatingDialogFragment ratingDialog = (RatingDialogFragment) this.target;
        y_2.s("user_rating_" + rating, null);
        if (rating == 5) {
            String feedback = (String) ratingDialog.feedbackFlow.getValue();
            ratingDialog.onRated.invoke(rateValue, feedback);
            ratingDialog.openStorePage();
            ratingDialog.dismissAllowingStateLoss();
        } else {
            ratingDialog.ratingFlow.setValue(rateValue);
        }
        return Unit.INSTANCE;
    }
}
