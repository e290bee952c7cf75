/*
 * Loads all stored themes through Room, ordered by update time, publishes the list into the view
 * model's mutable theme flow and logs how many were loaded.
 */
package app.mytheme.ui

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import android.os.CancellationSignal
import com.ct3.data.AppDatabase_Impl
import com.ct3.data.model.ThemeModel
import app.data.theme.ThemeQueryCallable
import app.ui.LogUtils

internal class ThemeLoader(
    private val viewModel: MyThemeViewModel
) {

    suspend fun load() {
        val themesFlow = this.viewModel.mutableThemesFlow
        val dao = this.viewModel.repository.database
        // Query all stored themes, oldest update first
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ThemeModel  ORDER BY updatedAt", 0)
        val signal = CancellationSignal()
        val callable = ThemeQueryCallable(dao, query, 1)
        // Room's coroutine helper runs the query off the caller's thread; false means no
        // transaction wrapper, and the signal lets coroutine cancellation abort the query.
        val themes = CoroutinesRoom.execute(dao.db, false, signal, callable)
        themesFlow.value = themes as List<ThemeModel>
        val size = themesFlow.value.size
        LogUtils.log(this.viewModel.tag, "loadThemes: loaded $size themes")
    }
}
