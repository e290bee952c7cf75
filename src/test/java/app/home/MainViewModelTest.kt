/*
 * Checks MainViewModel.loadHomeState against a ContentServer started for each test instance. The
 * app's package metadata is pointed at that server's base URL before the repository's client is
 * built, so the view model loads from it. One test reads dataState after a load with the server up
 * and checks each list. The other stops the server first and expects every list to be empty except
 * avatars. @After stops the server.
 */
package app.home

import app.data.remote.ContentClientFactory
import app.data.remote.ContentRepository
import com.ct3.HostRunner
import com.ct3.MyApplication
import com.ct3.data.model.AvatarModel
import com.ct3.data.model.EMPTY_AVATAR_ID
import com.ct3.data.model.ThemeModel
import host.ContentServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.InternetMonitor

/** MainViewModel.loadHomeState fills the home state from the content server stand-in. */
@RunWith(HostRunner::class)
class MainViewModelTest {
    private val server = ContentServer.start()
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    /**
     * The apply block writes the setting before ContentClientFactory.create is called, so the
     * setting is already in place when the factory receives the app.
     */
    private val repository = ContentRepository(ContentClientFactory.create(app.apply {
        // the manifest's setting points at this test's server
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).applicationInfo.metaData
            .putString(ContentClientFactory.URL_SETTING, server.baseUrl())
    }))
    /**
     * The view model gets the same repository the second test calls directly.
     */
    private val viewModel = MainViewModel(app, InternetMonitor(app), repository)

    @After
    fun stop() = server.stop()

    @Test
    fun homeStateComesFromTheServer() = runBlocking {
        viewModel.loadHomeState()
        val state = viewModel.dataState.value
        assertEquals(listOf("Love", "Neon", "Cars", "Nature"), state.categories.map { it.name })
        // the trending themes only, most installed first
        assertEquals(listOf(2L, 7L, 1L, 5L), state.trending.map { it.id })
        assertEquals(4, state.tags.size)
        assertEquals(listOf(1L, 2L, 3L, 4L), state.buttons.map { it.id })
        // The EMPTY_AVATAR_ID entry leads the list, ahead of the server's four avatars.
        assertEquals(listOf(EMPTY_AVATAR_ID, 1L, 2L, 3L, 4L), state.avatars.map { it.id })
        assertEquals(3, state.ringtones.size)
    }

    @Test
    fun serverDownGivesAnEmptyHomeState() = runBlocking {
        // The server is stopped before the load, so every request in it fails.
        server.stop()
        viewModel.loadHomeState()
        val state = viewModel.dataState.value
        // Concatenating the five lists checks with one assertion that all of them are empty;
        // avatars are left out because they keep their placeholder.
        assertEquals(emptyList<Any>(), state.categories + state.trending + state.tags + state.buttons + state.ringtones)
        // the placeholder avatar stays so the avatar row keeps its "none" cell
        assertEquals(listOf(AvatarModel.emptyAvatar()), state.avatars)
        // a failed count RPC is dropped
        repository.increaseThemeCount(ThemeModel.createFakeTheme("x", 1))
    }
}
