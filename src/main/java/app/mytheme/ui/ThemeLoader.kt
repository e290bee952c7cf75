package app.mytheme.ui

import D0.h_2
import D0.z_2
import android.os.CancellationSignal
import com.ct3.data.AppDatabase_Impl
import app.data.theme.ThemeQueryCallable
import app.ui.LogUtils

internal class ThemeLoader(
    private val viewModel: MyThemeViewModel
) {

    suspend fun load() {
        val themesFlow = this.viewModel.mutableThemesFlow
        val dao = this.viewModel.repository.dao
        // Query all stored themes, oldest update first
        val query = z_2.c(0, "SELECT * FROM ThemeModel  ORDER BY updatedAt")
        val signal = CancellationSignal()
        val callable = ThemeQueryCallable(dao, query, 1)
        val themes = h_2.b(dao.database as AppDatabase_Impl, signal, callable)
        // Assigning the whole list replaces the previous value in one step. The logged size is
        // read back from the flow after that assignment.
        themesFlow.value = themes
        val size = themesFlow.value.size
        LogUtils.log(this.viewModel.tag, "loadThemes: loaded $size themes")
    }
}
