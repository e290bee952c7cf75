package ads

import ads.inline.AdSession
import com.android.haki.ads.base.AdType

/** The show-ad helper under the name the customize screen calls: [AppContextHolder.showAd]. */
object AdHelper {
    @JvmStatic
    fun runWithInterstitial(page: String, adType: AdType, onDone: (AdSession) -> Unit) =
        AppContextHolder.showAd(page, adType, onDone)
}
