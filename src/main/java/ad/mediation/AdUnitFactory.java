/*
 * Turns a network, an ad format and a unit id into an AdUnit, building at most one unit per
 * combination and reusing it through AdFactory's static cache. AdMob requests get the provider for
 * the matching format, and AppLovin requests get the matching empty adapter. A null id goes
 * straight to the format's empty ad without touching the cache, and each request is logged through
 * AdFactory's tagged logger.
 */
package ad.mediation;

import ads.admob.AdaptiveBannerProvider;
import ads.admob.AdmobRewardedProvider;
import ads.admob.AppOpenProvider;
import ads.admob.BannerProvider;
import ads.admob.CollapsibleBannerProvider;
import ads.admob.InterstitialProvider;
import ads.admob.NativeProvider;
import ads.admob.OrientationAdaptiveBannerProvider;

import ads.inline.AdUnit;

import com.android.haki.ads.adapter.empty.EmptyAppOpen;
import com.android.haki.ads.adapter.empty.EmptyBanner;
import com.android.haki.ads.adapter.empty.EmptyBannerAdaptive;
import com.android.haki.ads.adapter.empty.EmptyBannerAdaptiveRectangle;
import com.android.haki.ads.adapter.empty.EmptyBannerCollapsible;
import com.android.haki.ads.adapter.empty.EmptyInterstitial;
import com.android.haki.ads.adapter.empty.EmptyNative;
import com.android.haki.ads.adapter.empty.EmptyRewarded;

import com.android.haki.ads.base.AdType;
import com.android.haki.ads.base.Network;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

// Cache the AdUnit instance for each config.
public final class AdUnitFactory {
    /**
     * Holds the Kotlin property reference that is passed, with this factory as owner, to the
     * logger delegate's getValue, which returns the tree used for the d and e calls.
     */
    public static final KProperty[] properties;

    static {
        PropertyReference1Impl logProperty = new PropertyReference1Impl(AdUnitFactory.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0);
        properties = new KProperty[]{Reflection.property1(logProperty)};
    }

    public final AdUnit createAd(Network network, AdType adType, String unitId) {
        AdFactory.logger.getValue(this, properties[0]).d("create ad " + network + " " + adType + " " + unitId);
        // A null id returns adType.emptyAd() directly, and nothing is cached, so a later call with
        // a real id still builds a provider.
        if (unitId == null) {
            AdFactory.logger.getValue(this, properties[0]).e("unitId is null");
            return adType.emptyAd();
        }
        // The key joins the string forms of network and type with the id, separated by
        // underscores. For ADMOB, BANNER and id "x", the first call builds a BannerProvider and
        // stores it; the second call finds it here and returns the same instance.
        AdUnit adUnit = (AdUnit) AdFactory.cache.get(network +"_"+adType+"_"+unitId);
        if (adUnit != null) {
            return adUnit;
        }
        AdUnit ad;
        // Only ADMOB and APPLOVIN have branches; any other network throws
        // NoWhenBranchMatchedException before anything is cached.
        switch (network) {
            case ADMOB:
                switch (adType) {
                    case REWARDED:
                        ad = new AdmobRewardedProvider(unitId);
                        break;
                    case BANNER:
                        ad = new BannerProvider(unitId);
                        break;
                    case BANNER_ADAPTIVE:
                        ad = new AdaptiveBannerProvider(unitId);
                        break;
                    // Both collapsible positions map to one provider class that also receives
                    // adType; because the type is part of the cache key, top and bottom with the
                    // same id are still two separate instances.
                    case BANNER_COLLAPSIBLE_TOP:
                    case BANNER_COLLAPSIBLE_BOTTOM:
                        ad = new CollapsibleBannerProvider(unitId, adType);
                        break;
                    case BANNER_ADAPTIVE_RECTANGLE:
                        ad = new OrientationAdaptiveBannerProvider(unitId);
                        break;
                    case NATIVE:
                        ad = new NativeProvider(unitId);
                        break;
                    case INTERSTITIAL:
                        ad = new InterstitialProvider(unitId);
                        break;
                    // EMPTY produces the type's own empty ad, which is then cached under its key
                    // like any provider.
                    case EMPTY:
                        ad = adType.emptyAd();
                        break;
                    case APP_OPEN:
                        ad = new AppOpenProvider(unitId);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            // The AppLovin MAX providers are not in this build (no MAX SDK here): AppLovin
            // slots hold the empty ad of their format, which completes at once without an ad.
            case APPLOVIN:
                switch (adType) {
                    case REWARDED:
                        ad = new EmptyRewarded();
                        break;
                    case BANNER:
                        ad = new EmptyBanner();
                        break;
                    case BANNER_ADAPTIVE:
                        ad = new EmptyBannerAdaptive();
                        break;
                    case BANNER_COLLAPSIBLE_TOP:
                    case BANNER_COLLAPSIBLE_BOTTOM:
                        ad = new EmptyBannerCollapsible();
                        break;
                    case BANNER_ADAPTIVE_RECTANGLE:
                        ad = new EmptyBannerAdaptiveRectangle();
                        break;
                    case NATIVE:
                        ad = new EmptyNative();
                        break;
                    case INTERSTITIAL:
                        ad = new EmptyInterstitial();
                        break;
                    case EMPTY:
                        ad = adType.emptyAd();
                        break;
                    case APP_OPEN:
                        ad = new EmptyAppOpen();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Reached only when the key was absent and a branch built a unit, so each key is written
        // once and later lookups return this instance.
        AdFactory.cache.put(network +"_"+adType+"_"+unitId, ad);
        return ad;
    }


}
