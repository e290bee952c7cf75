package app.download

import com.ct3.data.model.ThemeModel
import java.io.File

/** The state of a theme's download (DownloadThemeViewModel.downloadStateFlow). */
abstract class DownloadState

/** Nothing downloading. */
object DownloadIdle : DownloadState() {
    override fun toString() = "Idle"
}

/** A download is starting. */
object DownloadLoading : DownloadState() {
    override fun toString() = "Loading"
}

/** Where a theme's files are saved (ThemeModel's getters under the names the download code reads). */
val ThemeModel.folderPath: File get() = getFolderPath()
val ThemeModel.backgroundSaveFile: File get() = getBackgroundSaveFile()
val ThemeModel.acceptButtonSaveFile: File get() = getAcceptButtonSaveFile()
val ThemeModel.rejectButtonSaveFile: File get() = getRejectButtonSaveFile()
val ThemeModel.avatarSaveFile: File get() = getAvatarSaveFile()

/** The saved themes (Room), under the name the download code reads. */
val app.data.remote.ThemeRepository.themeDao: app.data.theme.DatabaseHolder get() = database

/** Saves [theme] again (insert or replace: the row of its id). */
suspend fun app.data.theme.DatabaseHolder.update(theme: ThemeModel) = insert(theme)
