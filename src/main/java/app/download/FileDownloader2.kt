package app.download

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileDownloader2 {
    suspend fun download (url:String , file: File): Result<Any?> {
        // The download work runs on the IO dispatcher, off the caller's thread.
        val result = withContext(Dispatchers.IO, FileDownloader(file, url, null) as suspend CoroutineScope.() -> Any?)

        return runCatching { FileDownloader.check(result) }
    }
}
