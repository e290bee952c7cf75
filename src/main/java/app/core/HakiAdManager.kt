/*
 * Builds ad units for named placements and gets user consent before the ads SDK starts. getAd
 * merges each placement's settings from the caller, local config and two remote sources into a
 * Placement. It then checks a global switch, a per-ad-type switch and the placement's own switch,
 * and returns an EmptyAd subtype as soon as one check fails. Otherwise it picks a mediation entry,
 * builds the format-specific ad and wraps it in a chain of interceptors. requestConsent runs the
 * UMP consent flow and then starts the SDK. The ads field must be assigned before either method is
 * called.
 */
package app.core

import ad.mediation.AdFactory
import ad.mediation.AdaptiveBannerAd
import ad.mediation.AdaptiveRectangleBannerAd
import ad.mediation.AppOpenFullscreenAd
import ad.mediation.BannerInlineAd
import ad.mediation.CollapsibleBannerAd
import ad.mediation.InterstitialAd2
import ad.mediation.NativeInlineAd
import ad.mediation.RewardedAd2
import ads.AdManager
import ads.ConsentInfoListener
import ads.GdprStatus
import ads.inline.AdUnit
import ads.inline.AppOpen
import ads.inline.Banner
import ads.inline.BannerAdaptive
import ads.inline.BannerAdaptiveRectangle
import ads.inline.BannerCollapsible
import ads.inline.InlineAdObserver
import ads.inline.InlineBannerFormat
import ads.inline.InlineAdSink
import ads.interceptor.AdFrequencyInterceptor
import ads.interceptor.AdReloadInterceptor
import ads.interceptor.AdTrackingInterceptor
import ads.interceptor.DebugInterceptor
import ads.interceptor.PlacementEventInterceptor
import ads.interceptor.TestAdInterceptor
import app.ads.config.HakiConfig
import app.ads.config.HakiEnvironment
import app.referrer2.TaggedLoggerDelegate
import app.referrer2.logDebugString
import app.referrer2.logInfoString
import app.referrer2.logVerboseString
import app.core.resolve.Placement
import app.remoteconfig2.MediationAdUnit
import json.JsonHelper
import ads.AppContextHolder
import androidx.fragment.app.FragmentActivity
import com.android.haki.ads.base.AdType
import com.android.haki.ads.base.EmptyAd
import com.android.haki.ads.base.Network
import com.android.haki.ads.config.AdEnableConfig
import com.android.haki.ads.config.PlacementPrimaryConfig
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import timber.log.Timber

object HakiAdManager {

    val log by TaggedLoggerDelegate("Haki")
    /**
     * Returns HakiEnvironment's initialized flag, which requestConsent also reads to decide
     * whether to add debug consent settings.
     */
    @JvmStatic
    fun isDebugEnabled() = HakiEnvironment.initialized.get()

    /**
     * Must be assigned before getAd or requestConsent runs, because both read it and reading a
     * lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var ads: AdManager

    /** The same AdManager as [ads]. */
    var adManager: AdManager
        get() = ads
        set(value) {
            // Writes straight through to ads, so both names always refer to the same instance.
            ads = value
        }

    /** Set by HakiInitializer once the ad layer is built. */
    @JvmStatic
    var isInitialized = false

    var enabled = false

    /**
     * Get ad
     * @param placementId Placement ID used to look up the ad configuration in local and remote config
     */
    fun getAd(
        placementId: String,
        adType: AdType,
        enabled: Boolean = true,
        network: Network? = null,
        unitId: String? = null,
        frequency: Long? = null,
    ): AdUnit {

        // The caller's arguments are added first as local values, including the nulls for network,
        // unitId and frequency when they are omitted; Placement decides how these combine with the
        // config values added later.
        val placement = Placement(placementId).apply {
            this.enabled.addLocalValue(enabled)
            this.adType.addLocalValue(adType)
            this.network.addLocalValue(network)
            this.unitId.addLocalValue(unitId)
            this.frequency.addLocalValue(frequency)
        }

        // From here on, the name HakiAdManager means this local AdManager and not the enclosing
        // object, so enabled, log and factory below are read from the AdManager.
        val HakiAdManager = ads

        // ========================= LẤY CẤU HÌNH =====================================
        val placementLocalConfig = HakiConfig.placementConfig.placements
            .firstOrNull { it.id == placementId }

        // placementLocalConfig is null when no local placement has this id, and each ?. access
        // below then passes null for that source.
        logDebugString("Lấy thông tin placement từ local: $placementLocalConfig", placement.log)
        // The remote primary list is read through the property delegate's getValue with
        // configProperties[2]. The cast throws if that value is not a PlacementPrimaryConfig, and
        // firstOrNull yields null when no entry has this id.
        val placementRemotePrimaryConfig =
            (HakiConfig.primaryPlacements.getValue(HakiConfig.INSTANCE, HakiConfig.configProperties[2]) as PlacementPrimaryConfig).placements.firstOrNull { it.id == placementId }

        logDebugString("Lấy thông tin placement từ remote 'primary_placements' : $placementRemotePrimaryConfig", placement.log)
        // The per-placement remote key is looked up from the placement id together with the
        // primary entry found above, which may be null.
        val placementRemoteConfig = Placement.getPlacementConfig(MediationAdUnit(placementId, placementRemotePrimaryConfig))

        logDebugString("Lấy thông tin placement từ remote key '$placementId' : $placementRemoteConfig", placement.log)
        // Every field gets its values in the same order: local config, remote primary list, then
        // the per-placement remote key.
        placement.apply {
            this.enabled.addValues(
                placementLocalConfig?.enable,
                placementRemotePrimaryConfig?.enable,
                placementRemoteConfig?.enable,
            )
            this.adType.addValues(
                placementLocalConfig?.adType,
                placementRemotePrimaryConfig?.adType,
                placementRemoteConfig?.adType,
            )
            this.network.addValues(
                placementLocalConfig?.network(),
                placementRemotePrimaryConfig?.network(),
                placementRemoteConfig?.network(),
            )
            this.unitId.addValues(
                placementLocalConfig?.unitId,
                placementRemotePrimaryConfig?.unitId,
                placementRemoteConfig?.unitId,
            )
            this.frequency.addValues(
                placementLocalConfig?.frequency,
                placementRemotePrimaryConfig?.frequency,
                placementRemoteConfig?.frequency,
            )
        }

        logDebugString("Placement $placementId sau khi update remote config: ${placement}", placement.log)
        // ========================= END LẤY CẤU HÌNH =====================================

        logDebugString("Kiểm tra placement trước khi request ad", HakiAdManager.log)

        // Three checks run in this order: the global switch, the switch for the resolved ad type,
        // then the placement's own enabled value. Each returns a different EmptyAd subtype, so the
        // caller can tell which check stopped the request.
        if (!HakiAdManager.enabled) {
            logInfoString("HakiAdManager is disabled by HakiAdManager.enable.value=FALSE", HakiAdManager.log)
            return EmptyAd.LocalDisabled("HakiAdManager is disabled by HakiAdManager.enable.value")
        }

        // Bắt đầu kiểm tra placement có bật không
        val enableConfig = HakiConfig.enableConfig.getValue(HakiConfig.INSTANCE, HakiConfig.configProperties[1]) as AdEnableConfig
        // EMPTY always passes this check, because it has no switch in AdEnableConfig.
        val enableByAdType = when (placement.adType.value as AdType) {
            AdType.BANNER -> enableConfig.BANNER
            AdType.BANNER_ADAPTIVE -> enableConfig.BANNER_ADAPTIVE
            AdType.BANNER_ADAPTIVE_RECTANGLE -> enableConfig.BANNER_ADAPTIVE_RECTANGLE
            AdType.BANNER_COLLAPSIBLE_TOP -> enableConfig.BANNER_COLLAPSIBLE_TOP
            AdType.BANNER_COLLAPSIBLE_BOTTOM -> enableConfig.BANNER_COLLAPSIBLE_BOTTOM
            AdType.NATIVE -> enableConfig.NATIVE
            AdType.INTERSTITIAL -> enableConfig.INTERSTITIAL
            AdType.APP_OPEN -> enableConfig.APP_OPEN
            AdType.REWARDED -> enableConfig.REWARDED
            AdType.EMPTY -> true
        }
        if (!enableByAdType) {
            // If serialization throws, the error goes to Timber and the log message carries no
            // JSON, but the method still returns RemoteDisabled.
            val enableConfigJson = try {
                JsonHelper.gson.toJson(enableConfig)
            } catch (e: Exception) {
                Timber.e(e, "Failed to convert to JSON")
                ""
            }
            logInfoString("$placementId is deactivated by remote config haki_enable: $enableConfigJson", HakiAdManager.log)
            return EmptyAd.RemoteDisabled("Placement is deactivated by remote config // by adType")
        }

        // The cast needs a non-null Boolean; the caller's enabled argument, which defaults to
        // true, is always seeded, so a value is present unless Placement discards it.
        val isPlacementEnabled = placement.enabled.value as Boolean
        if (!isPlacementEnabled) {
            logInfoString("$placementId is deactivated by placement.enable.get()", HakiAdManager.log)
            return EmptyAd.PlacementDisabled("Placement is deactivated by placement.enable.get()")
        }

        val factory = HakiAdManager.factory

        // An explicit unit is built only for a non-blank unit id. For example, a unitId of null or
        // "  " gives adUnit = null, and the branch below then uses the mediation's default unit.
        var adNetwork: Network? = placement.network.value as Network?
        val adUnitId = placement.unitId.value as String?
        val adUnit: AdUnit? = if (adUnitId.isNullOrBlank()) {
            null
        } else {
            AdFactory.createAd(adNetwork, placement.adType.value as AdType, adUnitId)
        }
        val mediations = factory.mediations

        // Tìm mục đầu tiên trong danh sách có 'network' bằng với adNetwork ban đầu
        var mediation = mediations.firstOrNull { it.network == adNetwork }

// Nếu không tìm thấy, tìm mục đầu tiên mà network của nó trùng với giá trị trả về của AppContextHolder.defaultNetwork()
        if (mediation == null) {
            mediation = mediations.firstOrNull { it.network == AppContextHolder.defaultNetwork() }
        }

// Nếu vẫn không tìm thấy, lấy mục cuối cùng trong danh sách
        if (mediation == null) {
            // This is the last fallback after the exact-network match and the default-network
            // match. last() throws NoSuchElementException if factory.mediations is empty.
            mediation = mediations.last()
        }
        //mediation ko được null

        val ad: AdUnit = when (placement.adType.value as AdType) {
            // Each branch uses the explicit unit if one was built, and otherwise the first element
            // of the mediation's pair for that format. It casts this to the format's type and
            // passes the pair's second element to the wrapper. For example, APP_OPEN with no
            // unitId wraps mediation.appOpen.first in AppOpenFullscreenAd. If AdFactory returns a
            // unit of another type, the cast throws ClassCastException.
            AdType.INTERSTITIAL -> {
                val interstitialAd2 = (adUnit ?: mediation.interstitial.first) as InlineAdObserver
                InterstitialAd2(interstitialAd2, mediation.interstitial.second)
            }

            AdType.APP_OPEN -> {
                val appOpenAd2 = (adUnit ?: mediation.appOpen.first) as AppOpen
                AppOpenFullscreenAd(appOpenAd2, mediation.appOpen.second)
            }

            AdType.REWARDED -> {
                val rewardedAd2 = (adUnit ?: mediation.rewarded.first) as InlineAdSink
                RewardedAd2(rewardedAd2, mediation.rewarded.second)
            }

            AdType.BANNER -> {
                val bannerInline = (adUnit ?: mediation.banner.first) as Banner
                BannerInlineAd(bannerInline, mediation.banner.second)
            }

            AdType.BANNER_ADAPTIVE -> {
                val bannerAdaptive = (adUnit ?: mediation.bannerAdaptive.first) as BannerAdaptive
                AdaptiveBannerAd(bannerAdaptive, mediation.bannerAdaptive.second)
            }

            AdType.BANNER_ADAPTIVE_RECTANGLE -> {
                val bannerAdaptive =
                    (adUnit ?: mediation.bannerAdaptiveRectangle.first) as BannerAdaptiveRectangle
                AdaptiveRectangleBannerAd(bannerAdaptive, mediation.bannerAdaptiveRectangle.second)
            }

            AdType.BANNER_COLLAPSIBLE_TOP -> {
                val bannerCollapsible =
                    (adUnit ?: mediation.bannerCollapsibleTop.first) as BannerCollapsible
                CollapsibleBannerAd(bannerCollapsible, mediation.bannerCollapsibleTop.second)
            }

            AdType.BANNER_COLLAPSIBLE_BOTTOM -> {
                val bannerCollapsible =
                    (adUnit ?: mediation.bannerCollapsibleBottom.first) as BannerCollapsible
                CollapsibleBannerAd(bannerCollapsible, mediation.bannerCollapsibleBottom.second)
            }

            AdType.NATIVE -> {
                val nativeAd = (adUnit ?: mediation.pageNative.first) as InlineBannerFormat
                NativeInlineAd(nativeAd, mediation.pageNative.second)
            }

            // EMPTY takes nothing from the mediation or the explicit unit and returns the ad
            // type's own empty ad.
            AdType.EMPTY -> AdType.EMPTY.emptyAd()
        }

        // PlacementEventInterceptor is the innermost wrapper, so it sees events after every outer
        // interceptor has handled them.
        val chain = PlacementEventInterceptor(placement, ad)

        // Chain bên dưới bọc chain bên trên, ý là mọi sự kiện bị bắt ở chain này sẽ bị bắt trước khi xảy ra với chain đã bọc.
        val chain2 = AdReloadInterceptor(placement, chain)
        val chain3 = AdTrackingInterceptor(placement, chain2)
        val chain4 = TestAdInterceptor(placement, chain3)
        val chain5 = AdFrequencyInterceptor(placement, chain4)
        // DebugInterceptor is the outermost wrapper and is the object that getAd returns.
        val chain6 = DebugInterceptor(placement, chain5)

        // Type and network are read from chain4, the TestAdInterceptor layer, while the verbose
        // log also prints the full outer chain.
        logDebugString("Tạo Ad thành công: $placementId ${chain4.type()} ${chain4.network}", HakiAdManager.log)
        logVerboseString("Tạo Ad thành công: $placementId ${chain4.type()} ${chain4.network} $chain6", HakiAdManager.log)
        return chain6
    }

    /**
     * Passes the same values that getAd already uses as defaults, so only the id and the ad type
     * come from the caller.
     */
    fun getAdDefault(
        placementId: String,
        adType: AdType,
    ): AdUnit = getAd(
        placementId = placementId,
        adType = adType,
        enabled = true,
        network = null,
        unitId = null,
        frequency = null
    )

    fun requestConsent(activity: FragmentActivity, onConsentResult: (GdprStatus) -> Unit) {
        val adsManager = ads.sdkManager
        // If the SDK is already initialized, the callback gets GdprStatus(true, null) at once and
        // no consent request is made.
        if (adsManager.initialized.get()) {
            onConsentResult.invoke(GdprStatus(true, null))
            return
        }

        logDebugString("Starting to request consent", adsManager.log)
        val consentManager = adsManager.CONSENT_MANAGER

        // When consent allows ads, the SDK is started right away and its init result is forwarded
        // to the callback.
        if (consentManager.gdprManager.consentInformation.canRequestAds()) {
            // GDPR đã được đồng ý hoặc không bắt buộc
            adsManager.log.d("Consent already approved")
            adsManager.initSdk(activity) { onConsentResult.invoke(it) }
        } else {
            val initAndCallback = { status: GdprStatus ->
                adsManager.initSdk(activity) { onConsentResult.invoke(it) }
            }
            val gdprManager = consentManager.gdprManager
            // This lambda is passed as both listeners of the consent info update, so success and
            // failure both load the consent form. Closing the form then calls initAndCallback,
            // which starts the SDK.
            val consentUpdateRequest = { error: FormError? ->
                gdprManager.loadConsentForm(activity, initAndCallback)
            }
            // Cấu hình debug test
            val paramsBuilder = ConsentRequestParameters.Builder()

            // Set debug test geography khi ở chế độ debug
            if (HakiEnvironment.initialized.get()) {
                // Only in debug, the EEA test geography is forced and the hashed device id is
                // logged; it is added as a test device only when the call returns non-null.
                val deviceId = com.bumptech.glide.d_2.hashedDeviceId(activity);
                val debugSettings = ConsentDebugSettings.Builder(activity)
                debugSettings.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                Timber.i("Haki Device ID: $deviceId")
                deviceId?.let { debugSettings.addTestDeviceHashedId(it) }
                paramsBuilder.setConsentDebugSettings(debugSettings.build())
            }

            // Thực hiện request consent thông tin
            val params = paramsBuilder.build()
            // Both listener slots wrap the same lambda, so the flow continues to the consent form
            // whatever the update outcome.
            gdprManager.consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                ConsentInfoListener(consentUpdateRequest),
                ConsentInfoListener(consentUpdateRequest)
            )
        }
    }

}
