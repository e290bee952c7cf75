package app.core

import ads.AdsManager
import ads.GdprConsent
import ads.GdprStatus
import ads.inline.AdSession
import ads.inline.AdUnit
import ads.interceptor.DebugInterceptor
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.resolve.Placement
import tracking.AnalyticsListener

// ActionCallback's names for the ad session, the consent steps, the debug label and the error listeners.

/** The ad unit the session belongs to. */
val AdSession.ad: AdUnit get() = hakiAd

/** Whether a consent form is on screen (kind 2 shows no second one). */
var GdprConsent.isFormShowing: Boolean
    get() = formShowing
    set(value) {
        formShowing = value
    }

/** Kind 3, once the consent form is done: the ad SDKs start, then [callback] gets the consent status. */
fun AdsManager.requestConsent(activity: FragmentActivity, callback: (GdprStatus) -> Any?) = initSdk(activity) { callback(it) }

/** Debug builds (the debug environment is on). */
typealias DebugConfig = HakiAdManager

/** The placement the interceptor's ad is shown for. */
val DebugInterceptor.placement: Placement get() = manager

/** The placement's id. */
val Placement.name: String get() = placementId

/** The placement's ad type. */
val Placement.format: Any? get() = adType.value

/** Where the placement's ads come from: its network and unit id. */
val Placement.description: String get() = "${network.value}|${unitId.value}"

/** A label on the ad's view explaining why no ad shows (DebugInterceptor.postMessage). */
fun DebugInterceptor.showDebugLabel(view: View, message: String) = postMessage(view, message)

/** An error logged with its message and details (the listener's onLogged). */
fun AnalyticsListener.onError(message: String, e: Throwable, bundle: Bundle) = onLogged(message, e, bundle)
