package ringtone

import ads.AppContextHolder
import app.fragment.ActionCallback
import com.android.haki.ads.base.AdType
import com.ct3.data.model.Ringtone
import com.ct3.screen.ringtone.RingtoneFragment

/**
 * Interim stand-in, in the ringtone screen's package, for the R8 grab-bag app.ui.callbacks.ViewActionHandler while
 * that class is out of the build: only its kind 9, the ringtone screen's confirm (a chosen ringtone: the
 * interstitial, then it goes back under KEY_RINGTONE; none: the screen closes). When the grab-bag builds, restore
 * `import app.ui.callbacks.ViewActionHandler` in RingtoneClickListener.kt and delete this file.
 */
class ViewActionHandler(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val ringtone = arg as Ringtone?
        val fragment = target as RingtoneFragment
        if (ringtone != null) {
            AppContextHolder.showAd("scRingtone_Save_CLICK", AdType.INTERSTITIAL) { ActionCallback(2, fragment, ringtone).invoke(it) }
            return Unit
        }
        return fragment.navController?.popBackStack()
    }
}
