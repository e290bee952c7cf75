/*
 * Epoxy list model for the home banner. It inflates item_banner under the fixed id
 * "BannerHomeType" and wraps the view in ItemBannerBinding. On bind it attaches debounced click
 * callbacks to the avatar and call-button images. Each tap runs a BannerClickAction that passes an
 * AVATAR or BUTTON_CALL type to the listener supplied at construction.
 */
package app.home.items;

import android.support.v4.media.session.b_2;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.databinding.ItemBannerBinding;

import app.home2.HomeActionHandler;
import kotlin.jvm.internal.Intrinsics;

public final class BannerHomeItem extends BaseEpoxyBindingModel {

    public final HomeActionHandler listener;

    public BannerHomeItem(HomeActionHandler homeActionHandler) {
        super("BannerHomeType", R.layout.item_banner);
        this.listener = homeActionHandler;
    }

    @Override
    public final void bindModelToView(ViewBinding binding) {
        ItemBannerBinding bannerBinding = (ItemBannerBinding) binding;
        Intrinsics.checkNotNullParameter(bannerBinding, "binding");
        ImageView imgAvatar = bannerBinding.imgAvatar;
        Intrinsics.checkNotNullExpressionValue(imgAvatar, "imgAvatar");
        // Kind 0 maps to AVATAR in BannerClickAction, while the call button below uses kind 1,
        // which maps to BUTTON_CALL.
        b_2.setDebouncedClickDefault(imgAvatar, 0, new BannerClickAction(this, 0), 3);
        ImageView imageView = bannerBinding.imgButtonCall;
        Intrinsics.checkNotNullExpressionValue(imageView, "imgButtonCall");
        b_2.setDebouncedClickDefault(imageView, 0, new BannerClickAction(this, 1), 3);
    }

    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemBannerBinding bind = ItemBannerBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }
}
