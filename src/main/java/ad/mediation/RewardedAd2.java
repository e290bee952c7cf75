package ad.mediation;

import ads.inline.FullscreenFormat;
import ads.inline.InlineAdSink;

import com.android.haki.ads.base.AdType;

/**
 * Rewarded slot with an optional fullscreen fallback unit.
 */
public final class RewardedAd2 extends FullscreenAdUnit implements InlineAdSink {
    @Override
    public final AdType type() {
        return AdType.REWARDED;
    }

    public RewardedAd2(FullscreenFormat unit, FullscreenFormat fallback) {
        super(unit, fallback);
    }
}
