/*
 * Standard banner slot that pairs a primary inline unit with an optional fallback; its type is
 * always BANNER.
 */
package ad.mediation;

import ads.inline.Banner;
import ads.inline.InlineAdFormat;

import com.android.haki.ads.base.AdType;

public final class BannerInlineAd extends InlineAdUnit implements Banner {
    public BannerInlineAd(InlineAdFormat unit, InlineAdFormat fallback) {
        super(unit, fallback);
    }

    @Override
    public final AdType type() {
        return AdType.BANNER;
    }
}
