package ringtone

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import app.home.SaveRingtoneTask
import app.ui.LogUtils
import com.airbnb.epoxy.EpoxyController
import com.ct3.data.model.Ringtone
import com.ct3.screen.ringtone.RingtoneFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Interim stand-in, in the ringtone screen's package, for the R8 grab-bag app.fragment.ActionCallback while that
 * class is out of the build: its ringtone kinds only. 2: the chosen ringtone goes back under KEY_RINGTONE and the
 * screen closes; 3: the rows of the list (the grab-bag also puts an inline native ad after the third row and every
 * 15th, whose item class is not in the build yet); 4: a tap on a row downloads and plays it unless one is being
 * downloaded, and counts it on the server. When the grab-bag builds, restore `import app.fragment.ActionCallback;`
 * in RingtoneItemsCollector.java and RingtoneViewItem.java and delete this file.
 */
class ActionCallback(private val caseIndex: Int, private val receiver: Any?, private val argument: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            2 -> {
                val fragment = receiver as RingtoneFragment
                if (fragment.isAdded && !fragment.isDetached) {
                    fragment.setFragmentResult("KEY_RINGTONE", bundleOf("KEY_RINGTONE" to argument as Ringtone))
                    fragment.navController?.popBackStack()
                }
            }
            3 -> {
                val controller = value as EpoxyController
                for (item in receiver as List<*>) {
                    item as RingtoneDataItem
                    controller.add(RingtoneViewItem(item, ActionCallback(4, argument, item)))
                }
            }
            else -> {
                val item = value as RingtoneDataItem
                val fragment = receiver as RingtoneFragment
                if (item.status != DownloadStatus.SELECTED) {
                    val viewModel = fragment.getRingtoneViewModel()
                    LogUtils.debug(viewModel.logTag, "downloadOrSet: " + item.ringtone.url + " status: " + item.status)
                    if (viewModel.uiState.value.none { it.status == DownloadStatus.DOWNLOADING }) {
                        viewModel.viewModelScope.launch(Dispatchers.IO) { RingtonePlaybackToggle(viewModel, item)(this) }
                    }
                }
                val mainVM = fragment.mainVM
                val ringtone = (argument as RingtoneDataItem).ringtone
                mainVM.viewModelScope.launch(Dispatchers.IO) { SaveRingtoneTask(mainVM, ringtone)() }
            }
        }
    }
}
