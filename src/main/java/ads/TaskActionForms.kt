package ads

import ads.inline.AdRequest2
import ads.inline.AdSession
import android.app.Activity
import com.android.haki.ads.base.AdType

// TaskAction's names for the app-open manager and the ad gate.

/** Kind 0's controller: the app-open manager, whose deferred show it runs. */
typealias AdController = AppOpenManager

/** The activity the app-open ad shows on (the manager's tracked activity). */
fun AppOpenManager.currentActivity(): Activity? = getActivity()

/** What the manager does to each app-open request before the show (it takes the request's dialog away). */
@Suppress("UNCHECKED_CAST")
val AppOpenManager.onRequest: (AdRequest2) -> Any?
    get() = sessionCallback as (AdRequest2) -> Any?

/** The onboarding button's form of [AppContextHolder.showAd]. */
fun AppContextHolder.show(placementId: String, type: AdType, callback: (AdSession) -> Unit) = showAd(placementId, type, callback)
