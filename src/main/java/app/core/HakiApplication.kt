/*
 * Builds the app's ad setup and stores the application context at startup. createAdFactory turns
 * an AdConfig into two Mediation entries, AdMob first and AppLovin second, each filling the same
 * nine slots with AdFactory.createAd results wrapped in format-specific classes, and returns an
 * AdFactory over that list. The AdMob entry switches to fixed sample unit IDs in test mode, while
 * the AppLovin entry always reads its IDs from the config. createAdFactory reads AppContextHolder,
 * which this class fills only in onCreate.
 */
package app.core

import ad.mediation.AdFactory
import ad.mediation.AdaptiveBannerAd
import ad.mediation.AdaptiveRectangleBannerAd
import ad.mediation.AppOpenFullscreenAd
import ad.mediation.BannerInlineAd
import ad.mediation.CollapsibleBannerAd
import ad.mediation.InterstitialAd2
import ad.mediation.Mediation
import ad.mediation.NativeInlineAd
import ad.mediation.RewardedAd2
import android.app.Application
import app.ads.config.AdConfig
import app.context.AppContextHolder
import app.referrer2.TaggedLoggerDelegate
import app.referrer2.logDebug
import app.referrer2.logInfo
import app.referrer2.logVerbose
import com.android.haki.ads.base.AdType
import ads.inline.AppOpen
import ads.inline.Banner
import ads.inline.BannerAdaptive
import ads.inline.BannerAdaptiveRectangle
import ads.inline.BannerCollapsible
import ads.inline.InlineAdObserver
import ads.inline.InlineBannerFormat
import com.android.haki.ads.base.Network
import ads.inline.InlineAdSink
import com.bumptech.glide.d_2
import timber.log.Timber

/**
 * Base application class. onCreate stores applicationContext in AppContextHolder only after
 * super.onCreate(), so that value is not available during platform setup.
 */
abstract class HakiApplication : Application() {
    /**
     * This Timber tree comes from TaggedLoggerDelegate built with the string HakiApplication, and
     * it is passed explicitly to every logInfo, logDebug and logVerbose call in createAdFactory.
     */
    val log: Timber.Tree by TaggedLoggerDelegate("HakiApplication")

    /**
     * Returns a new AdFactory over a list built on each call. A createAd result that does not
     * match the wrapper type it is cast to throws ClassCastException, which propagates out of this
     * method.
     */
    fun createAdFactory(networkConfig: AdConfig): AdFactory {
        logInfo("Bắt đầu tạo adFactory default từ AndroidManifest va Remote Config", log)

        // Entries keep insertion order, with AdMob at index 0 and AppLovin last, and the two
        // logVerbose calls rely on this when they print list.first() and list.last().
        val list: MutableList<Mediation> = mutableListOf()
        // Google's sample ad units are used when the build is debuggable and the manifest enables test ads
        val hakiTestMode = if (d_2.isDebuggable(AppContextHolder.getContext()) &&
            d_2.metaData(
                this,
                "com.android.haki.TEST_ADS",
                true
            ) as Boolean
        ) {
            // Because && stops at the first false operand, a non-debuggable build gives false
            // without reading the manifest at all, and a manifest value that is not a Boolean
            // makes the cast throw.
            true
        } else {
            false
        }

        // Inside apply, each bare property name refers to this Mediation, so banner must be
        // assigned before the four banner variants that take it as their second argument; moving
        // them above it would hand them whatever banner held before.
        list.add(
            Mediation(Network.ADMOB).apply {
                // The interstitial, rewarded, app-open and native slots pass null as the second
                // constructor argument, unlike the banner variants.
                interstitial =
                    InterstitialAd2(
                        AdFactory.createAd(
                            Network.ADMOB,
                            AdType.INTERSTITIAL,
                            if (hakiTestMode) "ca-app-pub-3940256099942544/1033173712" else
                                networkConfig.admobInterstitial
                        ) as InlineAdObserver, null
                    )
                rewarded =
                    RewardedAd2(
                        AdFactory.createAd(
                            Network.ADMOB,
                            AdType.REWARDED,
                            if (hakiTestMode) "ca-app-pub-3940256099942544/5224354917" else
                                networkConfig.admobRewarded
                        ) as InlineAdSink, null
                    )
                appOpen =
                    AppOpenFullscreenAd(
                        AdFactory.createAd(
                            Network.ADMOB,
                            AdType.APP_OPEN,
                            if (hakiTestMode) "ca-app-pub-3940256099942544/9257395921" else
                                networkConfig.admobAppOpen
                        ) as AppOpen, null
                    )
                // This plain banner is the value the adaptive, rectangle and collapsible wrappers
                // of the same network receive as their second argument.
                banner =
                    BannerInlineAd(
                        AdFactory.createAd(
                            Network.ADMOB,
                            AdType.BANNER,
                            if (hakiTestMode) "ca-app-pub-3940256099942544/6300978111" else
                                networkConfig.admobBanner
                        ) as Banner, null
                    )
                bannerAdaptive =
                    AdaptiveBannerAd(
                        AdFactory.createAd(
                            Network.ADMOB,
                            AdType.BANNER_ADAPTIVE,
                            if (hakiTestMode) "ca-app-pub-3940256099942544/9214589741" else
                                networkConfig.admobAdaptiveBanner
                        ) as BannerAdaptive, banner
                    )
                // The adaptive and adaptive-rectangle slots share
                // networkConfig.admobAdaptiveBanner in live mode and the same sample unit in test
                // mode, so they differ only in AdType and wrapper class.
                bannerAdaptiveRectangle =
                    AdaptiveRectangleBannerAd(
                        AdFactory.createAd(
                            Network.ADMOB,
                            AdType.BANNER_ADAPTIVE_RECTANGLE,
                            if (hakiTestMode) "ca-app-pub-3940256099942544/9214589741" else
                                networkConfig.admobAdaptiveBanner
                        ) as BannerAdaptiveRectangle, banner
                    )
                // The bottom and top collapsible slots use the same unit ID and wrapper class and
                // differ only in the AdType passed to createAd.
                bannerCollapsibleBottom =
                    CollapsibleBannerAd(
                        AdFactory.createAd(
                            Network.ADMOB,
                            AdType.BANNER_COLLAPSIBLE_BOTTOM,
                            if (hakiTestMode) "ca-app-pub-3940256099942544/2014213617" else
                                networkConfig.admobCollapsibleBanner
                        ) as BannerCollapsible, banner
                    )
                bannerCollapsibleTop =
                    CollapsibleBannerAd(
                        AdFactory.createAd(
                            Network.ADMOB,
                            AdType.BANNER_COLLAPSIBLE_TOP,
                            if (hakiTestMode) "ca-app-pub-3940256099942544/2014213617" else
                                networkConfig.admobCollapsibleBanner
                        ) as BannerCollapsible, banner
                    )
                // The native slot is the only one whose createAd result is cast to
                // InlineBannerFormat.
                pageNative =
                    NativeInlineAd(
                        AdFactory.createAd(
                            Network.ADMOB,
                            AdType.NATIVE,
                            if (hakiTestMode) "ca-app-pub-3940256099942544/2247696110" else
                                networkConfig.admobNative
                        ) as InlineBannerFormat, null
                    )
            },
        )

        logDebug("Tạo AdFactory admob thành công", log)
        // The verbose line prints the AdMob Mediation through its string form, which list.first()
        // picks because it was added first.
        logVerbose("Tạo AdFactory admob thành công ${list.first()}", log)

        // The AppLovin entry mirrors the AdMob one slot for slot but has no test-mode branch, so
        // with test mode on only AdMob switches to sample units and AppLovin still uses the IDs
        // from networkConfig.
        list.add(
            Mediation(Network.APPLOVIN).apply {
                interstitial =
                    InterstitialAd2(
                        AdFactory.createAd(
                            Network.APPLOVIN,
                            AdType.INTERSTITIAL,
                            networkConfig.applovinInterstitial
                        ) as InlineAdObserver, null
                    )
                rewarded =
                    RewardedAd2(
                        AdFactory.createAd(
                            Network.APPLOVIN,
                            AdType.REWARDED,
                            networkConfig.applovinRewarded
                        ) as InlineAdSink, null
                    )
                appOpen =
                    AppOpenFullscreenAd(
                        AdFactory.createAd(
                            Network.APPLOVIN,
                            AdType.APP_OPEN,
                            networkConfig.applovinAppOpen
                        ) as AppOpen, null
                    )
                banner =
                    BannerInlineAd(
                        AdFactory.createAd(
                            Network.APPLOVIN,
                            AdType.BANNER,
                            networkConfig.applovinBanner
                        ) as Banner, null
                    )
                bannerAdaptive =
                    AdaptiveBannerAd(
                        AdFactory.createAd(
                            Network.APPLOVIN,
                            AdType.BANNER_ADAPTIVE,
                            networkConfig.applovinAdaptiveBanner
                        ) as BannerAdaptive, banner
                    )
                // As in the AdMob entry, the rectangle slot reuses the adaptive-banner ID, and the
                // two collapsible slots below share applovinCollapsibleBanner.
                bannerAdaptiveRectangle =
                    AdaptiveRectangleBannerAd(
                        AdFactory.createAd(
                            Network.APPLOVIN,
                            AdType.BANNER_ADAPTIVE_RECTANGLE,
                            networkConfig.applovinAdaptiveBanner
                        ) as BannerAdaptiveRectangle, banner
                    )
                bannerCollapsibleBottom =
                    CollapsibleBannerAd(
                        AdFactory.createAd(
                            Network.APPLOVIN,
                            AdType.BANNER_COLLAPSIBLE_BOTTOM,
                            networkConfig.applovinCollapsibleBanner
                        ) as BannerCollapsible, banner
                    )
                bannerCollapsibleTop =
                    CollapsibleBannerAd(
                        AdFactory.createAd(
                            Network.APPLOVIN,
                            AdType.BANNER_COLLAPSIBLE_TOP,
                            networkConfig.applovinCollapsibleBanner
                        ) as BannerCollapsible, banner
                    )
                pageNative =
                    NativeInlineAd(
                        AdFactory.createAd(
                            Network.APPLOVIN,
                            AdType.NATIVE,
                            networkConfig.applovinNative
                        ) as InlineBannerFormat, null
                    )
            },
        )

        logDebug("Tạo AdFactory applovin thành công", log)
        // list.last() is the AppLovin entry only because exactly two entries were added, with
        // AdMob first.
        logVerbose("Tạo AdFactory applovin thành công ${list.last()}", log)

        // AdFactory receives the networks in the order they were added, AdMob ahead of AppLovin.
        return AdFactory(list)
    }

    /**
     * Subclasses that override onCreate must call through to this implementation, or
     * AppContextHolder never receives the context from here.
     */
    override fun onCreate() {
        super.onCreate()
        // Storing applicationContext rather than an activity keeps the holder on the process-wide
        // context, which createAdFactory reads when it checks for a debuggable build.
        AppContextHolder.context = applicationContext
    }
}
