/*
 * App-open slot: a fullscreen primary unit with an optional fullscreen fallback, whose type is
 * fixed to APP_OPEN.
 */
package ad.mediation;

import ads.inline.AppOpen;
import ads.inline.FullscreenFormat;

import com.android.haki.ads.base.AdType;

public final class AppOpenFullscreenAd extends FullscreenAdUnit implements AppOpen {
    @Override
    public final AdType type() {
        return AdType.APP_OPEN;
    }

    public AppOpenFullscreenAd(FullscreenFormat unit, FullscreenFormat fallback) {
        super(unit, fallback);
    }
}
