package app.download

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileDownloader2 {
    // Unmangled JVM name, so FetchContinuation (Java) can resume it.
    @JvmName("download")
    suspend fun download (url:String , file: File): Result<Any?> {
        // The download work runs on the IO dispatcher, off the caller's thread.
        // A failure the download caught comes back from withContext thrown.
        val result = runCatching { withContext(Dispatchers.IO, FileDownloader(file, url, null) as suspend CoroutineScope.() -> Any?) }

        return result
    }
}
