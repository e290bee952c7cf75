package app.dialog

import android.view.View
import androidx.media3.exoplayer.y_2

/**
 * Interim stand-in, in the dialogs' package, for the R8 grab-bag ads.interceptor.ActionClickListener while that
 * class is out of the build: only its kind 2, a call-type option of the call-type sheet (the option's type becomes
 * the selection and its click event is logged). When the grab-bag builds, restore
 * `import ads.interceptor.ActionClickListener` in CallTypeBottomSheet.kt and delete this file.
 */
class ActionClickListener(private val kind: Int, private val target: Any, private val data: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        val sheet = target as CallTypeBottomSheet
        val item = data as Pair<*, *>
        sheet.selectedType.value = item.first as CallType
        y_2.s(item.second as String, null)
    }
}
