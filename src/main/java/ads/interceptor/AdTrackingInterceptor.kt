/*
 * Adds analytics to the base ad interceptor: each load records a task in loadQueue, may log a
 * screen view, and hands the base load a listener that also feeds an AdLifecycleListener bound to
 * this interceptor. logAdEvent builds one analytics bundle from placement settings, the ad unit,
 * current connectivity and whatever loadResult holds at call time, then sends it through
 * EventLogger. When loadResult is null, error fields read null and revenue is reported as 0.0 USD.
 */
package ads.interceptor

import ads.TaskAction
import ads.inline.AdUnit
import ads.inline.AdEventListener
import ads.inline.AdRequest2
import ads.inline.AdSession
import ads.inline.AdmobRevenue
import ads.inline.ApplovinRevenue
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.analytics.EventLogger
import app.core.resolve.Placement
import app.referrer2.TaggedLoggerDelegate
import app.context.AppContextHolder
import callbacks.CompletionCallbacks
import analytics.CustomEventBuilder
import holders.ActivityRef
import network.ConnectionType
import timber.log.Timber
import app.util.DrawableBitmapUtils

class AdTrackingInterceptor(placement: Placement, ad: AdUnit) : AdInterceptor(placement, ad) {
    /**
     * Log output is tagged AdTrackingInterceptor through the delegate and returned by getLog in
     * place of the base logger.
     */
    private val logger: Timber.Tree by TaggedLoggerDelegate("AdTrackingInterceptor")

    override fun getLog(): Timber.Tree = logger

    @JvmField
    var loadResult: AdSession? = null
    @JvmField
    val loadQueue = ActivityRef(5)

    override fun load2(
        context: Context?,
        request: AdRequest2,
        listener: AdEventListener,
        onCompleted: (AdSession) -> Unit
    ) {

        // Each call replaces the previous action, so loadQueue keeps only the latest request.
        loadQueue.action = TaskAction(2, this, request)
        if (ad.type().isFullscreen() || isEmpty) {
            // The screen name is the first underscore-separated token starting with sc: for
            // placementId home_scMain_banner it is scMain; with no such token nothing is logged.
            val screenName = manager.placementId.split("_").firstOrNull { it.startsWith("sc") }
            screenName?.let {
                EventLogger.logScreenView(
                    4,
                    it,
                    manager.placementId
                )
            }
        }
        // The caller's listener is combined with an AdLifecycleListener for this interceptor, and
        // onCompleted is wrapped in CompletionCallbacks with this interceptor before the base load
        // runs.
        super.load2(
            context,
            request,
            DrawableBitmapUtils.combineListeners(listener, arrayOf<AdEventListener>(AdLifecycleListener(this))) { },
            CompletionCallbacks(5, onCompleted, this)
        )
    }

    /**
     * Core tracking for each ad events
     */
    fun logAdEvent(
        event: String,
        extra: (CustomEventBuilder) -> Unit = {}
    ) {
        val params =
            CustomEventBuilder().apply {
                param("custom_value_30", "placementId: ${manager.placementId}")
                param(
                    "custom_value_29",
                    "placementType: ${manager.adType.value}|${manager.network.value}|${manager.enabled.value}"
                )
                param("custom_value_28", "placementFrequency: ${manager.frequency.value}")
                param("custom_value_27", "adType: ${ad.type()}|${ad.network}")
                param("custom_value_26", "adUnit: ${ad.unitId}|${ad.network}")
                param("custom_value_25", "adUnit: ${ad.unitId}|${ad.network}")

                val connectivity =
                    AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivity.activeNetwork
                val connection = if (activeNetwork == null) {
                    ConnectionType.DISCONNECTED
                } else {
                    val capabilities = connectivity.getNetworkCapabilities(activeNetwork)
                    // Branch order matters: a network lacking internet or validated capability
                    // counts as disconnected even on Wi-Fi, Wi-Fi wins over cellular when both
                    // transports exist, and any other validated transport reports plain CONNECTED.
                    when {
                        capabilities == null -> ConnectionType.DISCONNECTED
                        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> ConnectionType.DISCONNECTED
                        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> ConnectionType.DISCONNECTED
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.CONNECTED_WIFI
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.CONNECTED_CELLULAR
                        else -> ConnectionType.CONNECTED
                    }
                }
                param("custom_value_24", "internet: $connection")
                // Both error fields read loadResult at call time; with no result they become
                // errorCode: null|null.
                param("custom_value_23", "errorCode: ${loadResult?.error?.code}|${loadResult?.error?.message}")
                param("page_location", "error: ${loadResult?.error?.code}|${loadResult?.cause?.message}")

                // AdMob reports revenue in micros, so 1500000 micros becomes 1.5; AppLovin revenue
                // is used as given; any other or missing revenue counts as 0.0.
                val adValueUSDValue = when (val it = loadResult?.revenue) {
                    null -> 0.0
                    is AdmobRevenue -> it.adValue.valueMicros / 1.0E6
                    is ApplovinRevenue -> it.maxAd.revenue
                    else -> 0.0
                }
                bundle.putDouble("value", adValueUSDValue)
                // Only AdMob supplies its own currency code; every other case reports USD.
                val adCurrencyCode = when (val it = loadResult?.revenue) {
                    null -> "USD"
                    is AdmobRevenue -> it.adValue.currencyCode
                    is ApplovinRevenue -> "USD"
                    else -> "USD"
                }
                param("currency", adCurrencyCode)

                // Caller-supplied parameters are applied last, after all standard fields.
                extra(this)
            }


        EventLogger.logEvent(event, null, params.bundle)
    }

    /** Collapsible banners cover content like a fullscreen ad. */
    fun isOverlay(): Boolean = ad.type().isCollapsible()

    /**
     * The static logEvent lets Java callers log an event with no extra parameters.
     */
    companion object {
        @JvmStatic
        fun logEvent(tracker: AdTrackingInterceptor, event: String) = tracker.logAdEvent(event)
    }
}
