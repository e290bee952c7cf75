package app.data.remote

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.mytheme.ui.MyThemeViewModel
import app.mytheme.ui.loadAllThemes
import com.ct3.HostRunner
import com.ct3.MyApplication
import com.ct3.data.AppDatabase
import com.ct3.data.model.ThemeModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** Applied themes saved through the app's DAO and read back by each of its queries. */
@RunWith(HostRunner::class)
class ThemeRepositoryTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    private val dao = Room.databaseBuilder(app, AppDatabase::class.java, "ct3.db").build().getDao()
    private val repository = ThemeRepository(app, dao)

    private fun theme(id: Long, updatedAt: Long, contacts: List<Long>) =
        ThemeModel.createFakeTheme("http://x/t$id.png", id).copy(id = id, updatedAt = updatedAt, contactList = contacts)

    @Test
    fun themeForACallerAndMyThemes() = runBlocking {
        assertNull(repository.findLatestTheme(null))
        dao.insert(theme(1, 100, emptyList()))
        dao.insert(theme(2, 300, listOf(3L, 12L)))
        dao.insert(theme(3, 200, emptyList()))
        dao.insert(theme(4, 50, listOf(7L)))
        // the contact's own theme, matched as a whole id in the list
        assertEquals(2L, repository.findLatestTheme(12)?.id)
        assertEquals(listOf(3L, 12L), repository.findLatestTheme(3)?.contactList)
        assertEquals(4L, repository.findLatestTheme(7)?.id)
        assertNull(repository.findLatestTheme(2))
        // everyone: the newest theme with no contacts
        assertEquals(3L, repository.findLatestTheme(null)?.id)
        // applying a theme again replaces its row
        dao.insert(theme(1, 400, emptyList()))
        assertEquals(1L, repository.findLatestTheme(null)?.id)

        val myThemes = MyThemeViewModel(repository)
        myThemes.loadAllThemes()
        assertEquals(listOf(4L, 3L, 2L, 1L), myThemes.mutableThemesFlow.value.map { it.id })
        assertEquals("http://x/t2.png", myThemes.mutableThemesFlow.value[2].themeUrl)
    }
}
