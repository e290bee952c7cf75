/*
 * Runs a theme download and publishes its progress as a state flow that moves from idle to loading
 * and then to success, error or back to idle. startDownload records the theme, sets loading, then
 * runs a ParallelLoader inside a coroutine scope. Its finally block reads the refs that the loader
 * filled to pick the final state. downloadIfMissing filters URLs and queues a task only for files
 * not yet on disk.
 */
package app.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.ThemeRepository
import app.ui.LogUtils
import com.ct3.data.model.ThemeModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class DownloadThemeViewModel(
    private val callThemeRepository : ThemeRepository,
    val downloadFileUseCase: FileDownloader2

) : ViewModel() {

    private val tag = "DownloadThemeViewModel" // For logging

    /**
     * Starts at DownloadIdle; downloadState returns this same instance, so callers holding it can
     * also write it, while downloadStateFlow is only a read-only view.
     */
    private val _downloadState = MutableStateFlow<DownloadState>(DownloadIdle)
    val downloadStateFlow: StateFlow<DownloadState> = _downloadState.asStateFlow()

    /**
     * Checks file existence and adds download task to queue if needed.
     * Includes file existence check (potentially blocking).
     */
    suspend fun downloadIfMissing(
        url: String?,
        destinationFile: File,
        queue: MutableList<suspend () -> Result<Any?>>
    ) {
        if (url.isNullOrEmpty() || !(url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true))) {
            println("Skipping non-remote or empty URL: $url")
            return
        }

        // The existence check runs on the IO dispatcher because file system access can block the
        // caller's thread.
        val fileExists = withContext(Dispatchers.IO) { destinationFile.exists() }

        if (!fileExists) {
            // The task is only queued here, not run; it captures url, file and this view model and
            // executes when the caller invokes it from the queue.
            queue.add { DownloadQueueCoroutine.run(url, destinationFile, this) }
        } else {
            println("Skipping existing file: ${destinationFile.absolutePath}")
        }
    }


    fun startDownload(themeModel: ThemeModel) {
        LogUtils.logInfo(tag, "startThemeDownload: theme ${themeModel.id}")

        // Set before launching, so theme is available as soon as startDownload returns.
        theme = themeModel
        viewModelScope.launch {
            _downloadState.value = DownloadLoading

            val combinedJob = Ref.ObjectRef<Job?>()
            val artworkPath = Ref.ObjectRef<String?>()
            val pagesPath = Ref.ObjectRef<String?>()
            val errorMessage = Ref.ObjectRef<String?>()
            // Starts false, so a loader that never sets it leads to the error or reset branch.
            val downloadSucceeded = Ref.BooleanRef()


            try {
                // The loader reports its job, outcome and error through the refs
                coroutineScope(ParallelLoader(combinedJob, artworkPath, pagesPath, this@DownloadThemeViewModel, themeModel, downloadSucceeded, errorMessage, null) as suspend CoroutineScope.() -> Unit)
            } catch (e: CancellationException) {
                println("Download/Simulation cancelled.")
                // Idle is set before rethrowing so observers do not stay on loading; the rethrow
                // keeps the cancellation propagating to viewModelScope.
                _downloadState.value = DownloadIdle // Reset state on cancellation
                throw e // Re-throw cancellation
            } catch (e: Exception) {
                // Other exceptions are not rethrown; they become an error message that the finally
                // block publishes as DownloadError.
                println("Unexpected error during download scope: ${e.message}")
                errorMessage.element = "An unexpected error occurred: ${e.message}"
                downloadSucceeded.element = false // Ensure downloadSucceeded is false on error
            } finally {
                // Cleanup: cancel the download job if one was started.
                combinedJob.element?.cancel()
                // Update final state based on success/failure
                if (downloadSucceeded.element) {
                    // Success takes priority: a true flag yields DownloadSuccess even if
                    // errorMessage was also set.
                    LogUtils.logInfo(tag, "Setting download state to Success for theme ${themeModel.id}")
                    _downloadState.value = DownloadSuccess(themeModel.folderPath.absolutePath)
                } else if (errorMessage.element != null) {
                    LogUtils.logInfo(tag, "Setting download state to Error: ${errorMessage.element}")
                    _downloadState.value = DownloadError(errorMessage.element!!)
                } else if (_downloadState.value !is DownloadIdle) {
                    // Reached when the loader ended with neither success nor an error while the
                    // state was still, for example, DownloadLoading.
                    LogUtils.logInfo(tag, "Download process did not complete successfully, resetting state.")
                    if (_downloadState.value !is DownloadIdle) {
                        _downloadState.value = DownloadIdle
                    }
                }
            }
        }
    }

    /** The state under the names the download coroutines use. */
    val downloadState: MutableStateFlow<DownloadState> get() = _downloadState
    val TAG: String get() = tag
    val themeRepository: ThemeRepository get() = callThemeRepository

    /** The theme of the last download started (the Success screen shows it). */
    var theme: ThemeModel? = null
}
