/*
 * Sizes AdMob banners as inline adaptive for the current orientation on top of AdmobBannerBase,
 * and reports its type as BANNER_ADAPTIVE_RECTANGLE.
 */
package ads.admob;

import android.content.Context;

import ads.inline.AdRequest2;
import ads.inline.BannerAdaptiveRectangle;

import com.android.haki.ads.base.AdType;
import com.google.android.gms.ads.AdSize;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationAdaptiveBannerProvider extends AdmobBannerBase implements BannerAdaptiveRectangle {

    @Override
    public final AdSize createAdSize(Context context, AdRequest2 request) {
        Intrinsics.checkNotNullParameter(request, "request");

        // Calculate the width based on the view
        int width = com.bumptech.glide.d_2.bannerWidthDp(context, request.adView);

        // No max height is passed here. AdMob picks the height from the width and the context's
        // current orientation.
        AdSize adaptiveAdSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, width);
        Intrinsics.checkNotNullExpressionValue(adaptiveAdSize, "getCurrentOrientationInl\u2026AdaptiveBannerAdSize(...)");
        return adaptiveAdSize;
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_ADAPTIVE_RECTANGLE;
    }

    public OrientationAdaptiveBannerProvider(String unitId) {
        super(unitId);
    }
}
