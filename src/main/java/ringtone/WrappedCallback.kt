package ringtone

import com.hjq.permissions.OnPermissionCallback

/**
 * Interim stand-in, in the ringtone screen's package, for the R8 grab-bag app.download.WrappedCallback while that
 * class is out of the build: only its kind 1, WRITE_SETTINGS asked before a ringtone is confirmed (all granted:
 * the confirm handler gets the ringtone). When the grab-bag builds, restore `import app.download.WrappedCallback`
 * in RingtoneClickListener.kt and delete this file.
 */
class WrappedCallback(private val actionId: Int, private val first: Any?, private val second: Any?) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, all: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val onDownloadClick = first as (Any?) -> Any?
        val item = second as RingtoneDataItem
        if (all) onDownloadClick.invoke(item.ringtone)
    }
}
