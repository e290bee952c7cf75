package ads

import ads.inline.AdRequest2
import ads.inline.AdSession
import ads.inline.AdLoadState
import android.app.Activity
import app.ads.ResultUtils
import app.ads.config.AdConfig
import app.core.HakiAdManager
import app.core.RewardCoroutine
import app.lifecycle.ModuleHost
import com.android.haki.ads.base.AdType
import com.android.haki.ads.base.EmptyAd
import com.android.haki.ads.base.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The ad gate the screens go through: shows the ad of a placement on the current activity, then
 * runs the screen's callback.
 */
object AppContextHolder {
    private val scope: CoroutineScope = MainScope()

    /** The network ads come from when a placement names none: the haki_mediation setting. */
    @JvmStatic
    fun defaultNetwork(): Network = AdConfig.defaultNetwork()

    /**
     * Shows the [type] ad of placement [baseKey] (HakiAdManager, so frequency cap, fallback and
     * the other interceptors apply) on the current activity, then calls [callback] with the
     * session: always for an interstitial, whether it showed or not; for a rewarded ad only once
     * the reward was earned.
     */
    @JvmStatic
    @JvmOverloads
    fun showAd(baseKey: String, type: AdType, callback: (AdSession) -> Unit = {}) {
        val activity: Activity? = ModuleHost.getActivity()
        if (activity == null) {
            callback(AdSession(EmptyAd()).apply { state = AdLoadState.ACTIVITY_KILLED })
            return
        }
        val ad = HakiAdManager.getAdDefault(baseKey, type)
        ResultUtils.showAd(ad, activity, AdRequest2(null, 0L, null, null, 31)) { session ->
            if (type == AdType.REWARDED) {
                // The reward (session.result) decides whether the callback runs.
                scope.launch(block = RewardCoroutine(session.result, callback, session, activity, null) as suspend CoroutineScope.() -> Unit)
            } else {
                callback(session)
            }
        }
    }
}
