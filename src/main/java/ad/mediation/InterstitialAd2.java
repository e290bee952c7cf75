/*
 * Interstitial slot: a fullscreen primary with an optional fullscreen fallback, reporting
 * INTERSTITIAL as its type.
 */
package ad.mediation;

import ads.inline.FullscreenFormat;
import ads.inline.InlineAdObserver;

import com.android.haki.ads.base.AdType;

public final class InterstitialAd2 extends FullscreenAdUnit implements InlineAdObserver {
    @Override
    public final AdType type() {
        return AdType.INTERSTITIAL;
    }

    public InterstitialAd2(FullscreenFormat unit, FullscreenFormat fallback) {
        super(unit, fallback);
    }
}
