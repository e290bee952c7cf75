package com.android.haki.update

import ad.mediation.FallbackAdUnit
import ads.inline.AdProviderBase
import ads.inline.AdRequest2
import ads.inline.AdSession
import ads.inline.AdUnit
import ads.interceptor.AdInterceptor
import android.app.Activity
import app.ads.ResultUtils

/**
 * The update splash's questions to its app-open ad. Available means a loaded ad waits in a
 * provider's pool, looked up through the placement's interceptors and the mediation's
 * primary/fallback pair.
 */
internal fun AdUnit.isAdAvailable(): Boolean = when (this) {
    is AdInterceptor -> rootAd.isAdAvailable()
    is FallbackAdUnit -> unit.isAdAvailable() || fallback?.isAdAvailable() == true
    is AdProviderBase -> isAdAvailable()
    else -> false
}

/** Shows the ad on [activity] with the default request (haki_timeout, loading dialog). */
internal fun AdUnit.show(activity: Activity, onCompleted: (AdSession) -> Unit) =
    ResultUtils.showAd(this, activity, AdRequest2(null, 0L, null, null, 31), onCompleted)
