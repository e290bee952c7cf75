package app.ads

import ads.inline.AdLoadCallback
import ads.inline.AdRequest2
import ads.inline.AdSession
import ads.inline.AdUnit
import android.app.Activity

/**
 * Shows an ad on an activity: [callback] runs with the session once the show is over.
 */
object ResultUtils {
    @JvmStatic
    fun showAd(ad: AdUnit, activity: Activity, request: AdRequest2, callback: (AdSession) -> Any?) {
        ad.show(activity, request, AdLoadCallback()) { callback(it) }
    }
}
