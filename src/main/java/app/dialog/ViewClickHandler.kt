package app.dialog

import ads.AppContextHolder
import android.view.View
import com.android.haki.ads.base.AdType

/**
 * Interim stand-in, in the dialogs' package, for the R8 grab-bag app.addcontact.ViewClickHandler while that class
 * is out of the build: only its kind 10, the call-type sheet's Apply (with a type chosen: the interstitial, then
 * the sheet closes and hands the type on, as ads.admob.ViewActionHandler 18 does). When the grab-bag builds,
 * restore `import app.addcontact.ViewClickHandler` in CallTypeBottomSheet.kt and delete this file.
 */
class ViewClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val sheet = target as CallTypeBottomSheet
        sheet.selectedType.value?.let { type ->
            AppContextHolder.showAd("scPreviewApply_Apply_CLICK", AdType.INTERSTITIAL) {
                sheet.dismissAllowingStateLoss()
                sheet.onApply.invoke(type)
            }
        }
    }
}
