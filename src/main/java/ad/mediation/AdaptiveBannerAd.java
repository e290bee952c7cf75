/*
 * Adaptive-banner slot: wraps a primary inline unit and an optional fallback, and reports its type
 * as BANNER_ADAPTIVE.
 */
package ad.mediation;

import ads.inline.BannerAdaptive;
import ads.inline.InlineAdFormat;

import com.android.haki.ads.base.AdType;

public final class AdaptiveBannerAd extends InlineAdUnit implements BannerAdaptive {


    public AdaptiveBannerAd(InlineAdFormat unit, InlineAdFormat fallback) {
        super(unit, fallback);
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_ADAPTIVE;
    }
}
