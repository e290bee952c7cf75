/*
 * Epoxy model for one call-screen theme card. It loads the theme image into a rounded thumbnail,
 * using a bitmap decoded from the theme's base64 placeholder as the error image, and shows the
 * live and premium badges. When the card is selected, it also shows accept and reject Lottie
 * animations taken from the theme's button, with companion defaults as backups, and plays them;
 * otherwise both are hidden. A tap on the card goes through a debounced ActionDispatcher, and the
 * mask constructor fills in defaults for the group flag and the selection.
 */
package app.home.items;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.media.session.b_2;
import android.util.Base64;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ct3.R;
import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.data.model.ButtonModel;
import com.ct3.data.model.ThemeModel;
import com.ct3.databinding.ItemThemeBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.context.AppContextHolder;
import app.data.remote.ActionDispatcher;
import app.ui.LottieAnimationLoader;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ThemeItem extends BaseEpoxyBindingModel {

    public final ThemeModel theme;

    public final boolean isSelected;

    public final Function1 onClick;

    // Bits of mask select the defaults: 2 for isGroup, 8 for the selected flag
    public ThemeItem(ThemeModel theme, Boolean bool, boolean selected, Function1 function1, int mask) {
        // The id joins the theme id, the group flag (null when mask bit 2 is set) and a literal
        // null; for example, id 7 with group true gives "7_true_null".
        super(theme.getId() + "_" + ((mask & 2) != 0 ? null : bool) + "_" + ((Boolean) null), R.layout.item_theme);
        Intrinsics.checkNotNullParameter(theme, "theme");
        // Mask bit 8 forces false; for example, mask 10 clears both the group flag and the
        // selection.
        boolean isSelected = (mask & 8) != 0 ? false : selected;
        this.theme = theme;
        this.isSelected = isSelected;
        this.onClick = function1;
    }

    @Override
    public final void bindModelToView(ViewBinding binding) {
        ItemThemeBinding themeBinding = (ItemThemeBinding) binding;
        Intrinsics.checkNotNullParameter(themeBinding, "binding");
        ShapeableImageView ivImage = themeBinding.ivImage;
        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
        ThemeModel theme = this.theme;
        Intrinsics.checkNotNullParameter(theme, "wallpaper");
        RequestManager with = Glide.with(ivImage.getContext());
        String thumbnailUrl = theme.getThumbnailUrl();
        // Loads the thumbnail URL when present, otherwise the full theme URL.
        RequestBuilder load = with.load(thumbnailUrl == null ? theme.getThemeUrl() : thumbnailUrl);
        String placeholder = theme.getPlaceholder();
        // Starts empty, so a theme with no button or no reject URL passes "" to the animation
        // loader.
        String rejectUrl = "";
        if (placeholder == null) {
            // A null placeholder is treated as an empty string instead of failing outright.
            placeholder = "";
        }
        BitmapDrawable drawable = null;
        // The placeholder is an inline base64 image, optionally prefixed by a data header
        try {
            // Everything up to and including "base64," is stripped, e.g. "data:image/png;base64,<data>"
            // becomes "<data>"; flag 0 is Base64.DEFAULT.
            byte[] decode = Base64.decode(StringsKt.contains(placeholder, "base64,", false) ? StringsKt.substringAfter(placeholder, "base64,", placeholder) : placeholder, 0);
            // Base64.decode throws on malformed input. That exception is swallowed below and
            // leaves drawable null.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            drawable = new BitmapDrawable(AppContextHolder.getContext().getResources(), bitmap);
        } catch (Exception ignored) {
        }
        // The decoded placeholder is shown only when the main image fails to load; drawable is
        // still null if decoding threw.
        RequestBuilder builder = (RequestBuilder) load.error(drawable);
        RequestOptions options = new RequestOptions();
        options = options.transform(new RoundedCorners(5));
        builder.apply(options).into(ivImage);
        MaterialCardView cvTheme = themeBinding.cvTheme;
        Intrinsics.checkNotNullExpressionValue(cvTheme, "cvTheme");
        b_2.setDebouncedClickDefault(cvTheme, 0, new ActionDispatcher(this, 21), 3);
        View ivVideo = themeBinding.ivVideo;
        Intrinsics.checkNotNullExpressionValue(ivVideo, "ivVideo");
        // The video badge is shown only for live themes.
        ivVideo.setVisibility(theme.isLive() ? View.VISIBLE : View.GONE);
        View ivPremium = themeBinding.ivPremium;
        Intrinsics.checkNotNullExpressionValue(ivPremium, "ivPremium");
        ivPremium.setVisibility(theme.isPremium() ? View.VISIBLE : View.GONE);
        // Selection controls both visibility and loading: an unselected card hides the two
        // animations and loads nothing into them.
        if (this.isSelected) {
            LottieAnimationView ivAccept = themeBinding.ivAccept;
            Intrinsics.checkNotNullExpressionValue(ivAccept, "ivAccept");
            b_2.visible(ivAccept);
            LottieAnimationView ivReject = themeBinding.ivReject;
            Intrinsics.checkNotNullExpressionValue(ivReject, "ivReject");
            b_2.visible(ivReject);
            LottieAnimationView ivAccept2 = themeBinding.ivAccept;
            Intrinsics.checkNotNullExpressionValue(ivAccept2, "ivAccept");
            ButtonModel button = theme.getButton();
            String acceptUrl;
            // A missing button or accept URL falls back to "", which is passed along with the
            // companion's default accept asset.
            if (button == null || (acceptUrl = button.getAcceptUrl()) == null) {
                acceptUrl = "";
            }
            ButtonModel.Companion companion = ButtonModel.Companion;
            LottieAnimationLoader.loadAnimationWithBackup(ivAccept2, acceptUrl, companion.acceptDefault());
            LottieAnimationView ivReject2 = themeBinding.ivReject;
            Intrinsics.checkNotNullExpressionValue(ivReject2, "ivReject");
            ButtonModel button2 = theme.getButton();
            if (button2 != null) {
                String url = button2.getRejectUrl();
                if (url != null) {
                    rejectUrl = url;
                }
            }
            LottieAnimationLoader.loadAnimationWithBackup(ivReject2, rejectUrl, companion.rejectDefault());
            // Playback starts only after both animations have been given their sources.
            themeBinding.ivAccept.playAnimation();
            themeBinding.ivReject.playAnimation();
        } else {
            LottieAnimationView ivAccept3 = themeBinding.ivAccept;
            Intrinsics.checkNotNullExpressionValue(ivAccept3, "ivAccept");
            b_2.gone(ivAccept3);
            LottieAnimationView ivReject3 = themeBinding.ivReject;
            Intrinsics.checkNotNullExpressionValue(ivReject3, "ivReject");
            b_2.gone(ivReject3);
        }
    }

    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemThemeBinding bind = ItemThemeBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }
}
