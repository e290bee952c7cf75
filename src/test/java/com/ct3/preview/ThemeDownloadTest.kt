/*
 * Checks that downloading a live theme from the content server yields a stream of download states
 * ending in success, writes its files and saves it in Room for its contacts. The test also checks
 * that a theme pointing at a file the server lacks ends in an error, with nothing saved for
 * everyone. The download helper collects the view model's state flow on a main scope while the
 * start action runs, waits for a terminal state and returns every state seen. The same repository
 * is handed to the view model and used for the lookups, so the test reads back what the download
 * saved.
 */
package com.ct3.preview

import androidx.room.Room
import app.data.remote.ContentClientFactory
import app.data.remote.ContentRepository
import app.data.remote.ThemeRepository
import app.download.DownloadError
import app.download.DownloadState
import app.download.DownloadSuccess
import app.download.DownloadThemeViewModel
import app.download.Downloading
import app.download.FileDownloader2
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.MyApplication
import com.ct3.data.AppDatabase
import com.ct3.data.model.CategoryModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Applying a theme: its files fetched from the content server into filesDir/file, then saved in Room with its contacts. */
@RunWith(HostRunner::class)
class ThemeDownloadTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    /**
     * A named database is a file in the host's app storage rather than an in-memory one, and this
     * single repository instance is what the view model writes through.
     */
    private val repository = ThemeRepository(app, Room.databaseBuilder(app, AppDatabase::class.java, "ct3.db").build().getDao())

    private fun download(vm: DownloadThemeViewModel, start: () -> Unit): List<DownloadState> {
        val seen = mutableListOf<DownloadState>()
        val scope = MainScope()
        // The collector is launched before start() runs so the first Downloading states are not
        // missed.
        scope.launch { vm.downloadStateFlow.collect { seen += it } }
        start()
        // Only the last state is checked, so the wait ends on the first success or error, or after
        // 30 seconds.
        AppHost.waitUntil(30_000) { seen.lastOrNull() is DownloadSuccess || seen.lastOrNull() is DownloadError }
        scope.cancel()
        return seen
    }

    @Test
    fun applyDownloadsFilesAndSavesTheContacts() = AppHost().use {
        val theme = runBlocking {
            ContentRepository(ContentClientFactory.create(app)).getCategoryThemes(CategoryModel(2L)).first { it.isLive }
        }.copy(contactList = listOf(3L, 7L))
        val vm = DownloadThemeViewModel(repository, FileDownloader2())
        val states = download(vm) { vm.startDownload(theme) }

        val success = states.last() as DownloadSuccess
        assertEquals(theme.getFolderPath().absolutePath, success.directoryPath)
        val progress = states.filterIsInstance<Downloading>().map { it.progress }
        // There must be more than ten progress updates that never go down: [5, 20, 20, 60] passes,
        // while [5, 60, 20] fails because sorting reorders it.
        assertTrue(progress.size > 10 && progress == progress.sorted())
        for (file in listOf(theme.getBackgroundSaveFile(), theme.getAcceptButtonSaveFile(), theme.getRejectButtonSaveFile(),
                theme.getAvatarSaveFile(), theme.ringtone!!.getFile())) {
            assertTrue(file.path, file.length() > 0)
        }
        // saved for its two contacts, and not as everyone's theme
        runBlocking {
            // Contact 7 is one of the two contacts given to the theme, and a null contact asks for
            // the theme that applies to everyone.
            assertEquals(listOf(3L, 7L), repository.findLatestTheme(7)?.contactList)
            assertEquals(null, repository.findLatestTheme(null))
        }

        // a file the server does not have: an error, nothing saved for everyone
        val broken = theme.copy(id = 99, themeUrl = theme.themeUrl.replace("live_2", "missing"), contactList = emptyList())
        assertTrue(download(vm) { vm.startDownload(broken) }.last() is DownloadError)
        runBlocking { assertEquals(null, repository.findLatestTheme(null)) }
    }
}
