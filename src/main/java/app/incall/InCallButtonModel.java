/*
 * Provides the Epoxy model for one in-call control button. It binds the icon, the label and the
 * selected state, and sends clicks through a ViewClickHandler that holds this model. The caller's
 * id becomes the Epoxy id. equals and hashCode cover all five fields, so a change in any of them,
 * including a new drawable or callback instance, makes Epoxy treat the model as changed and rebind
 * it.
 */
package app.incall;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.addcontact.ViewClickHandler;

import com.ct3.R;
import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.databinding.ItemInCallButtonBinding;

import hashing.StringHashUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class InCallButtonModel extends BaseEpoxyBindingModel {
    public final String id;
    public final boolean isSelected;
    public final Drawable drawable;
    public final String text;
    /**
     * A CallToggleAction is one such callback. It does not override equals, so two of them are
     * equal only when they are the same instance.
     */
    public final Function0 onClick;

    public InCallButtonModel(String id, boolean isSelected, Drawable drawable, String text, Function0 action) {
        super(id, R.layout.item_in_call_button);
        this.id = id;
        this.isSelected = isSelected;
        this.drawable = drawable;
        this.text = text;
        this.onClick = action;
    }

    @Override
    public final void bindModelToView(ViewBinding viewBinding) {
        ItemInCallButtonBinding itemInCallButtonBinding = (ItemInCallButtonBinding) viewBinding;
        Intrinsics.checkNotNullParameter(itemInCallButtonBinding, "binding");
        // Marks both the icon card and the root as selected, so state-dependent resources on
        // either view follow the flag.
        itemInCallButtonBinding.cvIcon.setSelected(this.isSelected);
        itemInCallButtonBinding.getRoot().setSelected(this.isSelected);
        itemInCallButtonBinding.ivIcon.setImageDrawable(this.drawable);
        // Sets a fresh listener on each bind, replacing any listener left from an earlier bind of
        // a recycled view.
        itemInCallButtonBinding.getRoot().setOnClickListener(new ViewClickHandler(InCallButtonModel.this, 5));
        itemInCallButtonBinding.tvText.setText(this.text);
    }

    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemInCallButtonBinding bind = ItemInCallButtonBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InCallButtonModel)) {
            return false;
        }
        InCallButtonModel inCallButtonModel = (InCallButtonModel) obj;
        // The drawable and the callback compare by their own equals, which for plain Drawable and
        // CallToggleAction objects means identity.
        if (!Intrinsics.areEqual(this.id, inCallButtonModel.id) || this.isSelected != inCallButtonModel.isSelected || !Intrinsics.areEqual(this.drawable, inCallButtonModel.drawable) || !Intrinsics.areEqual(this.text, inCallButtonModel.text) || !Intrinsics.areEqual(this.onClick, inCallButtonModel.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same five fields that equals compares, so equal models hash alike.
        return this.onClick.hashCode() + StringHashUtils.combineHash((this.drawable.hashCode() + androidx.media3.exoplayer.y_2.b(this.id.hashCode() * 31, 31, this.isSelected)) * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        return "InCallButtonViewItem(id=" + this.id + ", isSelected=" + this.isSelected + ", drawable=" + this.drawable + ", text=" + this.text + ", onClick=" + this.onClick + ")";
    }
}
