/*
 * Logs the URL and absolute target path, then returns the view model's download use case Result
 * unchanged.
 */
package app.download

import java.io.File

internal object DownloadQueueCoroutine {
    suspend fun run(url: String, targetFile: File, viewModel: DownloadThemeViewModel): Result<Any?> {
        println("Queueing download: $url -> ${targetFile.absolutePath}")
        return viewModel.downloadFileUseCase.download(url, targetFile)
    }
}
