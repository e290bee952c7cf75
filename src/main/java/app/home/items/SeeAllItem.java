/*
 * Epoxy model for the "see more" text button. Binding attaches a debounced click on tvSeeMore
 * through an ActionDispatcher that holds this model and code 22. Equality and hash depend only on
 * onClick, so two instances with the same callback count as the same model.
 */
package app.home.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.databinding.ItemSeeMoreGradientBinding;

import app.data.remote.ActionDispatcher;
import app.di.SettingsSupplier;

import kotlin.jvm.internal.Intrinsics;

public final class SeeAllItem extends BaseEpoxyBindingModel {

    public final SettingsSupplier onClick;

    public SeeAllItem(final SettingsSupplier onClick) {
        // The string and layout go to the base model, and id() sets the same string as the Epoxy
        // id.
        super("button_see_all", R.layout.item_see_more_gradient);
        this.onClick = onClick;
        id("button_see_all");
    }

    @Override
    public void bindModelToView(@NonNull ViewBinding viewBinding) {
        ItemSeeMoreGradientBinding binding = (ItemSeeMoreGradientBinding) viewBinding;
        TextView tvSeeMore = binding.tvSeeMore;
        // The debounced wrapper receives the dispatcher, not onClick directly.
        android.support.v4.media.session.b_2.setDebouncedClick(tvSeeMore, new ActionDispatcher(this, 22));
    }

    @NonNull
    @Override
    public ViewBinding createBinding(@NonNull View view) {
        return ItemSeeMoreGradientBinding.bind(view);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeeAllItem)) return false;
        SeeAllItem that = (SeeAllItem) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.onClick, that.onClick)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // onClick must be non-null here, or this throws NullPointerException.
        return this.onClick.hashCode();
    }

    @Override
    public String toString() {
        return "SeeAllItem(onClick=" + this.onClick + ")";
    }
}
