/*
 * Epoxy model that shows one call-button style as a full-width card. On bind it loads accept and
 * reject Lottie animations from the button's URLs, passing bundled JSON asset names as backups,
 * and plays them. It also toggles the premium and selected badges. A tap on the root view goes
 * through a debounced ActionDispatcher built with this item. equals, hashCode and toString all
 * cover the button, the selected flag and the click callback, so two items with the same button
 * and callback compare equal.
 */
package app.home.items;

import android.support.v4.media.session.b_2;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.y_2;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ct3.R;
import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.data.model.ButtonModel;
import com.ct3.databinding.ViewFullButtonBinding;

import app.data.remote.ActionDispatcher;
import app.ui.LottieAnimationLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import ui.seeall.SeeAllButtonClickHandler;

public final class ButtonFullItem extends BaseEpoxyBindingModel {

    public final ButtonModel button;

    /**
     * The only constructor sets this to false, so the selected badge is hidden on every bind.
     */
    public final boolean isSelected;

    public final Function1 onClick;

    public ButtonFullItem(ButtonModel button, SeeAllButtonClickHandler clickHandler) {
        // The id is "button_" plus the button id, e.g. id 12 gives "button_12".
        super("button_" + button.getId(), R.layout.view_full_button);
        Intrinsics.checkNotNullParameter(button, "button");
        this.button = button;
        this.isSelected = false;
        this.onClick = clickHandler;
    }

    @Override
    public final void bindModelToView(ViewBinding binding) {
        ViewFullButtonBinding fullBinding = (ViewFullButtonBinding) binding;
        Intrinsics.checkNotNullParameter(fullBinding, "binding");
        LottieAnimationView ivAccept = fullBinding.ivAccept;
        Intrinsics.checkNotNullExpressionValue(ivAccept, "ivAccept");
        ButtonModel button = this.button;
        LottieAnimationLoader.loadAnimationWithBackup(ivAccept, button.getAcceptUrl(), "answer_default.json");
        LottieAnimationView ivCancel = fullBinding.ivCancel;
        Intrinsics.checkNotNullExpressionValue(ivCancel, "ivCancel");
        LottieAnimationLoader.loadAnimationWithBackup(ivCancel, button.getRejectUrl(), "cancel_default.json");
        // Playback starts on each bind, after both animations have been given their sources.
        fullBinding.ivAccept.playAnimation();
        fullBinding.ivCancel.playAnimation();
        View ivPremium = fullBinding.ivPremium;
        Intrinsics.checkNotNullExpressionValue(ivPremium, "ivPremium");
        // Uses GONE rather than INVISIBLE, so a non-premium button leaves no empty space where the
        // badge would be.
        ivPremium.setVisibility(button.isPremium() ? View.VISIBLE : View.GONE);
        View ivSelected = fullBinding.ivSelected;
        Intrinsics.checkNotNullExpressionValue(ivSelected, "ivSelected");
        ivSelected.setVisibility(this.isSelected ? View.VISIBLE : View.GONE);
        ConstraintLayout root = fullBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The dispatcher receives this item and code 15; what runs on a tap is decided inside
        // ActionDispatcher for that code.
        b_2.setDebouncedClickDefault(root, 16, new ActionDispatcher(this, 15), 1);
    }

    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewFullButtonBinding bind = ViewFullButtonBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonFullItem)) {
            return false;
        }
        ButtonFullItem buttonFullItem = (ButtonFullItem) other;
        // Intrinsics.areEqual compares null fields without throwing. Keep this in step with
        // hashCode whenever a field is added.
        return Intrinsics.areEqual(this.button, buttonFullItem.button) && this.isSelected == buttonFullItem.isSelected && Intrinsics.areEqual(this.onClick, buttonFullItem.onClick);
    }

    @Override
    public final int getDefaultLayout() {
        // Returns the same layout that the constructor passes to the base class.
        return R.layout.view_full_button;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal items always produce equal
        // hashes.
        return this.onClick.hashCode() + y_2.b(this.button.hashCode() * 31, 31, this.isSelected);
    }

    @Override
    public final String toString() {
        ButtonModel buttonModel = this.button;
        boolean selected = this.isSelected;
        Function1 function1 = this.onClick;
        // The prefix reads ItemButtonFull, not the class name, so that label is what appears in
        // logs.
        StringBuilder sb = new StringBuilder("ItemButtonFull(button=");
        sb.append(buttonModel);
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(", onClick=");
        sb.append(function1);
        sb.append(")");
        return sb.toString();
    }
}
