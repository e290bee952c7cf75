/*
 * Adaptive-rectangle banner slot that pairs a primary inline unit with an optional fallback and
 * always reports BANNER_ADAPTIVE_RECTANGLE as its type.
 */
package ad.mediation;

import ads.inline.BannerAdaptiveRectangle;
import ads.inline.InlineAdFormat;

import com.android.haki.ads.base.AdType;

public final class AdaptiveRectangleBannerAd extends InlineAdUnit implements BannerAdaptiveRectangle {
    public AdaptiveRectangleBannerAd(InlineAdFormat unit, InlineAdFormat fallback) {
        super(unit, fallback);
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_ADAPTIVE_RECTANGLE;
    }
}
