/*
 * Points the app's ContentRepository at a ContentServer started for the test, then checks list
 * ordering, theme filtering per category tab and the count RPCs. The server starts when the test
 * instance is built, the manifest meta-data is rewritten before ContentClientFactory.create reads
 * it, and @After stops the server. The count test reads the server's table rows directly to see
 * what each RPC changed.
 */
package app.data.remote

import com.ct3.data.model.AvatarModel
import com.ct3.data.model.CategoryModel
import com.ct3.data.model.EMPTY_AVATAR_ID
import com.ct3.data.model.Ringtone
import com.ct3.data.model.ThemeModel
import host.ContentServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.ct3.HostRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's ContentRepository against the content server stand-in: each query shape and RPC. */
@RunWith(HostRunner::class)
class ContentRepositoryTest {
    /**
     * Started in the field initialiser so it is running before repository below, which needs its
     * baseUrl.
     */
    private val server = ContentServer.start()
    private val repository = RuntimeEnvironment.getApplication().let { app ->
        // the manifest's setting points at this test's server, the way the app reads it
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData
            .putString(ContentClientFactory.URL_SETTING, server.baseUrl())
        // Created only after the meta-data is rewritten, so the client picks up this server's URL.
        ContentRepository(ContentClientFactory.create(app))
    }

    @After
    fun stop() = server.stop()

    @Test
    fun listsComeInTheAppsOrder() = runBlocking {
        // order asc, nulls last
        assertEquals(listOf(1L, 2L, 3L, 4L), repository.getCategories().map { it.id })
        assertEquals(listOf(2L, 3L), repository.getCategories().first().categorySuggest)
        assertEquals(listOf("love", "neon", "car", "nature"), repository.getTags().map { it.name })
        val avatars = repository.getAvatars()
        // EMPTY_AVATAR_ID leads the list ahead of the four served avatars, so avatars[1] is the
        // first served one.
        assertEquals(listOf(EMPTY_AVATAR_ID, 1L, 2L, 3L, 4L), avatars.map { it.id })
        assertTrue(avatars[1].url.endsWith("/media/avatar_1.json"))
        // free buttons first, server order kept within each group
        val buttons = repository.getButtons()
        assertEquals(listOf(1L, 2L, 3L, 4L), buttons.map { it.id })
        assertTrue(buttons[0].acceptUrl.endsWith("accept_1.json") && buttons[0].rejectUrl.endsWith("reject_1.json"))
        assertEquals(listOf("Low bell", "Mid bell", "High bell"), repository.getRingtones().map { it.name })
    }

    @Test
    fun themeQueriesFilterEachTab() = runBlocking {
        val hot = repository.getCategoryThemes(CategoryModel.hotCategory)
        // by install, then count, both descending
        assertEquals(listOf(2L, 7L, 1L, 4L, 3L, 5L, 6L, 8L), hot.map { it.id })
        val theme = hot.first()
        assertEquals(3L, theme.button?.id)
        assertEquals(2L, theme.avatar?.id)
        assertEquals("Mid bell", theme.ringtone?.name)
        assertEquals("Neon", theme.category?.name)
        assertTrue(theme.isLive && theme.isPremium)
        // VIP gives 2, 7, 3, 8 and Live gives 2, 7, 4; both are subsequences of the hot order
        // above.
        assertEquals(listOf(2L, 7L, 3L, 8L), repository.getCategoryThemes(CategoryModel.vipCategory).map { it.id })
        assertEquals(listOf(2L, 7L, 4L), repository.getCategoryThemes(CategoryModel.liveCategory).map { it.id })
        val love = repository.getCategories().first()
        // A regular category returns only its own themes: Love holds 1 and 3.
        assertEquals(listOf(1L, 3L), repository.getCategoryThemes(love).map { it.id })
        // Love's suggested ids 2 and 3 come back as Neon then Cars, each paired with its own
        // themes.
        val suggested = repository.getCategoriesWithThemes(love.categorySuggest!!)
        assertEquals(listOf("Neon", "Cars"), suggested.map { it.category.name })
        assertEquals(listOf(listOf(2L, 5L), listOf(7L, 4L)), suggested.map { group -> group.themes.map { it.id } })
        // fetchThemes also takes a query block; with the isTrending filter it returns themes 2 and
        // 7.
        assertEquals(listOf(2L, 7L), repository.fetchThemes(2) { filter { eq("isTrending", true) } }.map { it.id })
    }

    @Test
    fun countRpcsAddOneToTheirRow() = runBlocking {
        val hot = repository.getCategoryThemes(CategoryModel.hotCategory)
        // The first hot theme is theme 2, and getButtons().last() is button 4, which matches the
        // ids counted below.
        repository.increaseThemeCount(hot.first())
        repository.increaseAvatarCount(AvatarModel(3, ""))
        repository.increaseButtonCount(repository.getButtons().last())
        repository.increaseRingtoneCount(Ringtone(2))
        // Reads the count column straight from the server's rows, matching the id through Number
        // because the stored numeric type may vary.
        fun count(table: String, key: String, id: Long) =
            (server.rows(table).first { (it[key] as Number).toLong() == id }["count"] as Number).toLong()
        // Theme 2 ends at 13, so it started at 12; the avatar, button and ringtone rows started at
        // 0 and end at 1.
        assertEquals(13L, count("themes_v2", "id", 2))
        assertEquals(1L, count("ct3_avatar", "avatarId", 3))
        assertEquals(1L, count("ct3_button", "buttonId", 4))
        assertEquals(1L, count("ct3_ringtone", "id", 2))
    }
}
