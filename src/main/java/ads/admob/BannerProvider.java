/*
 * Standard AdMob banner: it keeps the base class's 320x50 size, loading and view, and only reports
 * the BANNER type.
 */
package ads.admob;

import ads.inline.Banner;

import com.android.haki.ads.base.AdType;

/**
 * Standard AdMob banner.
 */
public final class BannerProvider extends AdmobBannerBase implements Banner {

    /**
     * The unit id is set on each AdView that the base class builds per load.
     */
    public BannerProvider(String unitId) {
        super(unitId);
    }

    @Override
    public final AdType type() {
        return AdType.BANNER;
    }
}
