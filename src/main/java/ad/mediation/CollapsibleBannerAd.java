/*
 * Collapsible banner slot whose type is read from the wrapped primary unit instead of being fixed,
 * so one class can fill both the top and the bottom slot.
 */
package ad.mediation;

import ads.inline.BannerCollapsible;
import ads.inline.InlineAdFormat;

import com.android.haki.ads.adapter.empty.EmptyBannerCollapsible;
import com.android.haki.ads.base.AdType;

public final class CollapsibleBannerAd extends InlineAdUnit implements BannerCollapsible {
    /**
     * Placeholder form: an EmptyBannerCollapsible with no fallback.
     */
    public CollapsibleBannerAd() {
        super(new EmptyBannerCollapsible(), null);
    }

    @Override
    public final AdType type() {
        return ((BannerCollapsible) this.unit).type();
    }

    public CollapsibleBannerAd(InlineAdFormat unit, InlineAdFormat fallback) {
        super(unit, fallback);
    }
}
