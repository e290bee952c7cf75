package ad.mediation;

import ads.inline.InlineAdFormat;
import ads.inline.InlineBannerFormat;

import com.android.haki.ads.base.AdType;

/**
 * Native slot with an optional inline fallback unit.
 */
public final class NativeInlineAd extends InlineAdUnit implements InlineBannerFormat {
    @Override
    public final AdType type() {
        return AdType.NATIVE;
    }

    public NativeInlineAd(InlineAdFormat unit, InlineAdFormat fallback) {
        super(unit, fallback);
    }
}
