/*
 * Builds a list of deferred downloads for the theme's background, buttons, avatar and ringtone,
 * passing the list to each downloadIfMissing call, then runs the tasks one after another in the
 * given scope. Results go back through the two Ref holders. successFlag is set when the list is
 * empty or every task succeeds. Otherwise errorMessage receives the first failure's message. Only
 * a run with downloads that all succeed stamps updatedAt through the DAO.
 */
package app.download

import app.ui.LogUtils
import com.ct3.data.model.ThemeModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal object ThemeDownloadCoroutine {
    suspend fun run(
        scope: CoroutineScope,
        viewModel: DownloadThemeViewModel,
        theme: ThemeModel,
        successFlag: Ref.BooleanRef,
        errorMessage: Ref.ObjectRef<String?>
    ) {
        val downloads = mutableListOf<suspend () -> Result<Any?>>()

        viewModel.downloadIfMissing(theme.themeUrl, theme.backgroundSaveFile, downloads)
        theme.button?.acceptUrl?.let { viewModel.downloadIfMissing(it, theme.acceptButtonSaveFile, downloads) }
        theme.button?.rejectUrl?.let { viewModel.downloadIfMissing(it, theme.rejectButtonSaveFile, downloads) }
        theme.avatar?.url?.let { viewModel.downloadIfMissing(it, theme.avatarSaveFile, downloads) }
        // The ringtone is saved where the in-call screen and the ringtone picker read it (Ringtone.getFile).
        theme.ringtone?.let { viewModel.downloadIfMissing(it.url, it.getFile(), downloads) }

        // An empty list counts as success without touching the DAO.
        if (downloads.isEmpty()) {
            LogUtils.logInfo(viewModel.TAG, "No new files to download for theme ${theme.id}")
            successFlag.element = true
        } else {
            val anyFailure = Ref.BooleanRef()
            val capturedError = Ref.ObjectRef<String?>()

            for (task in downloads) {
                // Checked before each task so that cancellation stops the sequence between
                // downloads, while a failed task does not stop the later ones.
                scope.ensureActive()
                val result = task()
                if (result.isFailure) {
                    anyFailure.element = true
                    println("Download failed: ${result.exceptionOrNull()?.message}")
                    // Only the first failure's message is kept, and later failures still set
                    // anyFailure.
                    if (capturedError.element == null) capturedError.element = "Download failed: ${result.exceptionOrNull()?.message}"
                }
            }

            if (!anyFailure.element) {
                LogUtils.logInfo(viewModel.TAG, "Download completed successfully for theme ${theme.id}")
                successFlag.element = true
                viewModel.themeRepository.themeDao.update(theme.copy(updatedAt = System.currentTimeMillis()))
            } else {
                LogUtils.logInfo(viewModel.TAG, "Download failed for theme ${theme.id}: ${capturedError.element}")
                errorMessage.element = capturedError.element ?: "One or more downloads failed."
            }
        }
    }
}
