/*
 * Placeholder button card that carries no data. It reuses the view_button layout, hides the
 * premium and selected badges on bind and sets no click handler. Its only identity is the index,
 * which feeds the id, equals, hashCode and toString. That lets several placeholders sit in one
 * list without id clashes.
 */
package app.home.items;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.databinding.ViewButtonBinding;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class FakeButtonItem extends BaseEpoxyBindingModel {

    public final int index;

    public FakeButtonItem(int index) {
        super(HashUtils.withPrefix(index, "fake_button_"), R.layout.view_button);
        this.index = index;
        // Sets the Epoxy id to "fake_button_" plus the index after the super call; for example,
        // index 3 gives "fake_button_3".
        id("fake_button_" + index);
    }

    @Override
    public final void bindModelToView(ViewBinding binding) {
        ViewButtonBinding buttonBinding = (ViewButtonBinding) binding;
        Intrinsics.checkNotNullParameter(buttonBinding, "binding");
        View ivPremium = buttonBinding.ivPremium;
        Intrinsics.checkNotNullExpressionValue(ivPremium, "ivPremium");
        // Both badges are hidden unconditionally, because a placeholder has no premium or selected
        // state to show.
        ivPremium.setVisibility(View.GONE);
        View ivSelected = buttonBinding.ivSelected;
        Intrinsics.checkNotNullExpressionValue(ivSelected, "ivSelected");
        ivSelected.setVisibility(View.GONE);
    }

    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewButtonBinding bind = ViewButtonBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FakeButtonItem) && this.index == ((FakeButtonItem) other).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndClose(new StringBuilder("FakeButtonItem(index="), this.index, ')');
    }
}
