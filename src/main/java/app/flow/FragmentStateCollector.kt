package app.flow

import app.download.DownloadError
import app.download.DownloadIdle
import app.download.DownloadLoading
import app.download.DownloadState
import app.download.DownloadSuccess
import app.download.Downloading
import app.download.ThemeDialogFragment
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

/**
 * What an apply screen shows of a download (kind 3, DownloadThemeViewModel.downloadStateFlow):
 * the loading dialog with the progress, then at the end 100 % and the Success screen, or the
 * error. A finished download is marked handled (idle) so a screen shown again does not repeat it.
 */
class FragmentStateCollector(val fragment: ThemeDialogFragment<*>, val kind: Int) : FlowCollector<DownloadState> {
    override suspend fun emit(value: DownloadState) {
        when (value) {
            is DownloadLoading -> ThemeDialogFragment.showLoadingDialog(fragment)
            is Downloading -> {
                ThemeDialogFragment.showLoadingDialog(fragment)
                fragment.showDownloadProgress(value.progress)
            }
            is DownloadSuccess -> {
                fragment.showDownloadProgress(100)
                fragment.hideLoadingDialog()
                fragment.downloadViewModel.downloadState.value = DownloadIdle
                fragment.downloadViewModel.theme?.let { fragment.onThemeApplied(it, value.directoryPath) }
            }
            is DownloadError -> {
                fragment.hideLoadingDialog()
                fragment.downloadViewModel.downloadState.value = DownloadIdle
                Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
