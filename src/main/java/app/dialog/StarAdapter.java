/*
 * A BaseAdapter for the row of rating stars. It uses StarItemBindingInflater to create item views
 * and StarModelDiffCallback mode 0 to diff lists. bind selects every star whose value is at most
 * the absolute current rating and attaches a click action built from this adapter and the model.
 * When the rating is -5, it also plays a one-second animation on the fifth star. The
 * ViewActionHandler passed to the constructor is returned by getOnStarClick.
 */
package app.dialog;

import ads.TaskAction;
import app.ui.callbacks.ViewActionHandler;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.ct3.base.BaseAdapter;
import com.ct3.databinding.ItemStarBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class StarAdapter extends BaseAdapter {
    public final ViewActionHandler listener;

    public StarAdapter(ViewActionHandler viewActionHandler) {
        this.listener = viewActionHandler;
    }

    @Override
    public final void bind(Object obj, int i, ViewBinding viewBinding, Context context) {
        StarModel starModel = (StarModel) obj;
        ItemStarBinding itemStarBinding = (ItemStarBinding) viewBinding;
        Intrinsics.checkNotNullParameter(starModel, "model");
        Intrinsics.checkNotNullParameter(itemStarBinding, "binding");
        Intrinsics.checkNotNullParameter(context, "context");
        // Taking the absolute value makes a negative rating select the same stars as a positive
        // one. With -3, stars 1 to 3 are selected and 4 and 5 are not, and with 0 none are.
        int abs = Math.abs(starModel.currentRating);
        int i2 = starModel.value;
        boolean z = abs >= i2;
        // The state is written only when it differs, so a rebind with an unchanged rating does not
        // reset the selection.
        if (itemStarBinding.ivStar.isSelected() != z) {
            itemStarBinding.ivStar.setSelected(z);
        }
        // Pulse and spin the fifth star when the current rating is -5
        if (itemStarBinding.ivStar.isSelected() && starModel.currentRating == -5 && i2 == 5) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Scale runs 1 to 1.25 to 0.75 and back to 1 on both axes while the rotation makes one
            // full turn in thirds. All three animations play together over 1000 ms with
            // ease-in-out timing.
            animatorSet.playTogether(ObjectAnimator.ofFloat(itemStarBinding.ivStar, "scaleX", new float[]{1.0f, 1.25f, 0.75f, 1.0f}),
                    ObjectAnimator.ofFloat(itemStarBinding.ivStar, "scaleY", new float[]{1.0f, 1.25f, 0.75f, 1.0f}),
                    ObjectAnimator.ofFloat(itemStarBinding.ivStar, "rotation", new float[]{0.0f, 120.0f, 240.0f, 360.0f}));
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.setDuration(1000L);
            animatorSet.start();
        }
        ImageView imageView = itemStarBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(imageView, "getRoot(...)");
        android.support.v4.media.session.b_2.setDebouncedClickDefault(imageView, 0, new TaskAction(4, this, starModel), 3);
    }

    /** The star click handler, under the name the star's click action calls. */
    public final ViewActionHandler getOnStarClick() {
        return this.listener;
    }

    @Override
    public final Function3 getBindingInflater() {
        return StarItemBindingInflater.INSTANCE;
    }

    @Override
    public final androidx.recyclerview.widget.DiffUtil.ItemCallback getDiffUtil() {
        // A new mode-0 callback is created on each call. Mode 0 is the one that compares StarModel
        // instances.
        return new StarModelDiffCallback(0);
    }
}
