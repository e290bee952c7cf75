/*
 * Epoxy model that reuses the theme tile layout as a "select background" entry. On bind it hides
 * five overlay icons and cancels any earlier Glide load on ivImage, then blanks that view. It
 * loads bg_select_background through a ThemeImageTarget, which puts the drawable on ivImage's
 * background. Finally it makes the card stroke invisible and attaches a debounced click on the
 * whole root with code 23. Equality and hash use only onClick.
 */
package app.home.items;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.databinding.ItemThemeBinding;

import app.data.remote.ActionDispatcher;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SelectBackgroundItem extends BaseEpoxyBindingModel {

    public final Function0 onClick;

    public SelectBackgroundItem(final Function0 onClick) {
        super("select_background", R.layout.item_theme);
        this.onClick = onClick;
    }

    @Override
    public void bindModelToView(@NonNull ViewBinding viewBinding) {
        ItemThemeBinding binding = (ItemThemeBinding) viewBinding;

        // A recycled view keeps whatever visibility an earlier bind set, so each icon is hidden
        // explicitly.
        View ivAccept = binding.ivAccept;
        ivAccept.setVisibility(View.GONE);

        View ivReject = binding.ivReject;
        ivReject.setVisibility(View.GONE);

        View ivAvatar = binding.ivAvatar;
        ivAvatar.setVisibility(View.GONE);

        View ivPremium = binding.ivPremium;
        ivPremium.setVisibility(View.GONE);

        View ivVideo = binding.ivVideo;
        ivVideo.setVisibility(View.GONE);

        // Cancels any request still bound to ivImage, so a slower earlier load cannot land on this
        // tile.
        com.bumptech.glide.Glide.with(binding.getRoot().getContext()).clear(binding.ivImage);
        // A transparent image drawable replaces any image left from an earlier bind. The new
        // drawable goes to the background, so nothing covers it.
        binding.ivImage.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(binding.getRoot().getContext()).load(R.drawable.bg_select_background);
        // The custom target sets the result as the background rather than through Glide's usual
        // image handling.
        requestBuilder.into(new ThemeImageTarget(binding));

        // Alpha 00 makes the stroke fully transparent while keeping the card's layout.
        binding.cvTheme.setStrokeColor(Color.parseColor("#00FFFFFF"));

        ConstraintLayout root = binding.getRoot();
        // The whole tile is the click area, unlike SeeAllItem, which uses only its text view.
        android.support.v4.media.session.b_2.setDebouncedClick(root, new ActionDispatcher(this, 23));
    }

    @NonNull
    @Override
    public ViewBinding createBinding(@NonNull View view) {
        return ItemThemeBinding.bind(view);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectBackgroundItem)) return false;
        SelectBackgroundItem that = (SelectBackgroundItem) other;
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
        return "SelectBackgroundItem(onClick=" + this.onClick + ")";
    }
}
