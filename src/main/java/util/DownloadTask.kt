package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads [url] to the file at [path] (a ringtone's mp3): run in `coroutineScope`, it starts the download on the
 * IO dispatcher and hands back its outcome, true once the whole file is written. A failed download leaves no file.
 */
class DownloadTask(private val url: String, private val path: String) : suspend (CoroutineScope) -> Deferred<Boolean> {
    override suspend fun invoke(scope: CoroutineScope): Deferred<Boolean> = scope.async(Dispatchers.IO) {
        val file = File(path)
        val part = File("$path.part")
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return@async false
                file.parentFile?.mkdirs()
                connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
            part.renameTo(file)
        } catch (e: Exception) {
            e.printStackTrace()
            part.delete()
            false
        }
    }
}
