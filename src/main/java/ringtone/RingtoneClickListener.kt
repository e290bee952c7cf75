/*
 * Handles clicks on the ringtone screen. In mode 0, if a ringtone is marked SELECTED, it is handed
 * on through a WRITE_SETTINGS permission request; if none is, the handler is called with null. Any
 * other mode goes back.
 */
package ringtone

import android.view.View
import app.ui.callbacks.ViewActionHandler
import app.download.WrappedCallback
import com.ct3.screen.ringtone.RingtoneFragment
import com.hjq.permissions.XXPermissions
import core.AppServices

class RingtoneClickListener(
    val fragment: RingtoneFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.mode) {
            0 -> {
                val fragment = this.fragment
                val handler = ViewActionHandler(fragment, 9)
                // firstOrNull takes the first SELECTED item in list order, so only one is handed
                // on even if several are selected.
                val selected = fragment.getRingtoneViewModel().uiState.value
                    .firstOrNull { it.status == DownloadStatus.SELECTED }
                if (selected != null) {
                    AppServices.instance().session().markExternalAction()
                    // The selected ringtone is only handed on after WRITE_SETTINGS is requested
                    XXPermissions.with(fragment.requireContext()).permission("android.permission.WRITE_SETTINGS")
                        .request(WrappedCallback(1, handler, selected))
                } else {
                    // With no selection the handler runs at once, without any permission request.
                    handler.invoke(null)
                }
            }
            else -> {
                val fragment = this.fragment
                fragment.onBackPressed()
            }
        }
    }
}
