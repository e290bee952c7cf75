/*
 * Downloads a ringtone's file and sets its status along the way. The status is DOWNLOADING first,
 * then SELECTED with playback launched on the main dispatcher if the download succeeded, otherwise
 * NOT_DOWNLOADED.
 */
package ringtone

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import util.DownloadTask
import app.ui.LogUtils

class RingtonePlaybackToggle(
    private val viewModel: RingtoneViewModel,
    private val ringtoneModel: RingtoneDataItem,
) : suspend (CoroutineScope) -> Unit {
    /** The form the list's click handler builds it in (a coroutine block with no continuation yet). */
    constructor(viewModel: RingtoneViewModel, ringtoneModel: RingtoneDataItem, completion: Continuation<*>?) :
        this(viewModel, ringtoneModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = this.viewModel
        val ringtoneDataItem = this.ringtoneModel
        viewModel.updateStatus(ringtoneDataItem, DownloadStatus.DOWNLOADING)
        val ringtone = ringtoneDataItem.ringtone
        // The item stays at DOWNLOADING until await returns the boolean outcome.
        val downloaded = coroutineScope(
            DownloadTask(
                ringtone.url,
                ringtone.file.absolutePath
            )
        ).await()
        // The if expression's value becomes the final status, and the playback launch is a side
        // effect of the success branch.
        viewModel.updateStatus(
            ringtoneDataItem,
            if (downloaded) {
                LogUtils.log(
                    viewModel.tag,
                    "playPause: " + ringtoneDataItem.ringtone.url + " isPlaying: " + ringtoneDataItem.isPlaying
                )
                // Playback runs in viewModelScope, not in this scope, so it is not awaited here
                // and SELECTED is set without waiting for it to start.
                viewModel.viewModelScope.launch(
                    Dispatchers.Main,
                    block = PlayRingtoneJob(viewModel, ringtoneDataItem, null) as suspend CoroutineScope.() -> Unit
                )

                DownloadStatus.SELECTED
            } else {
                DownloadStatus.NOT_DOWNLOADED
            }
        )
    }
}
