/*
 * Sizes AdMob inline adaptive banners on top of AdmobBannerBase and reports its type as
 * BANNER_ADAPTIVE.
 */
package ads.admob;

import com.ct3.R;
import android.content.Context;

import ads.inline.AdRequest2;
import ads.inline.BannerAdaptive;

import com.android.haki.ads.base.AdType;
import com.google.android.gms.ads.AdSize;

import kotlin.jvm.internal.Intrinsics;

public final class AdaptiveBannerProvider extends AdmobBannerBase implements BannerAdaptive {

    @Override
    public final AdSize createAdSize(Context context, AdRequest2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Width comes from the request's adView. The height cap is read from
        // R.dimen.adaptive_banner_max_height and truncated by the int cast, so a dimension of 90.7
        // becomes 90. Both feed one inline adaptive size.
        int width = com.bumptech.glide.d_2.bannerWidthDp(context, request.adView);

        // R.dimen.adaptive_banner_max_height: dimension resource used as the maximum banner height
        AdSize adaptiveAdSize = AdSize.getInlineAdaptiveBannerAdSize(width, (int) context.getResources().getDimension(R.dimen.adaptive_banner_max_height));
        Intrinsics.checkNotNullExpressionValue(adaptiveAdSize, "getInlineAdaptiveBannerAdSize(...)");
        return adaptiveAdSize;
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_ADAPTIVE;
    }

    public AdaptiveBannerProvider(String unitId) {
        super(unitId);
    }
}
