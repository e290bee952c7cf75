package ads

import ads.inline.AdRequest2
import ads.inline.AdUnit
import app.ads.ResultUtils

/**
 * An app-open show put off until the app is in the foreground and the screen is on and unlocked
 * (AppOpenManager runs it on the next ON_RESUME).
 */
class AdListener2(
    @JvmField val kind: Int,
    @JvmField val ad: AdUnit,
    @JvmField val manager: AppOpenManager
) : () -> Unit {
    override fun invoke() {
        val activity = manager.getActivity() ?: return
        val request = AdRequest2(null, 0L, null, null, 31)
        manager.sessionCallback.invoke(request)
        ResultUtils.showAd(ad, activity, request) {}
    }
}
