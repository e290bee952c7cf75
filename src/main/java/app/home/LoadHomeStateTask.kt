/*
 * Builds the home screen state by starting six repository loads at once on the caller's scope,
 * waiting for all of them, and publishing them together as one StateData in dataState. Categories
 * and trending themes are reordered so that items whose IDs appear in the saved home sort
 * preferences come first, ordered by IdOrderComparator, while the others keep repository order.
 * After publishing, a ringtone copy job starts if no default ringtone is set yet.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.ct3.data.model.StateData
import app.ui.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LoadHomeStateTask(private val viewModel: MainViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repository

        val defGenres = scope.async {
            var list = repo.getCategories()
            val sortIds = AppPrefs.INSTANCE.homeSort.category
            if (sortIds.isNotEmpty()) {
                val priority = list.filter { it.id in sortIds }
                    .sortedWith(
                        IdOrderComparator(
                            sortIds,
                            0
                        )
                    )
                // With an empty sort list the repository order stays as is; with saved IDs {c},
                // the list [a, b, c] becomes [c, a, b].
                val rest = list.filter { it.id !in sortIds }
                list = priority + rest
            }
            list
        }

        val defApps = scope.async {
            var list = repo.fetchThemes(1000L) { filter { eq("isTrending", true) } }
            val sortIds = AppPrefs.INSTANCE.homeSort.trending
            if (sortIds.isNotEmpty()) {
                val priority = list.filter { it.id in sortIds }
                    .sortedWith(
                        IdOrderComparator(
                            sortIds,
                            1
                        )
                    )
                val rest = list.filter { it.id !in sortIds }
                list = priority + rest
            }
            list
        }

        val defPopular = scope.async { repo.getTags() }
        val defNew = scope.async { repo.getButtons() }
        val defUpdated = scope.async { repo.getAvatars() }
        val defTrending = scope.async { repo.getRingtones() }

        // The awaits run in a fixed order, but all six loads already run concurrently; a failure
        // in any one rethrows here, so dataState is left unchanged.
        val genres = defGenres.await()
        val trending = defApps.await()
        val popular = defPopular.await()
        val new = defNew.await()
        val updated = defUpdated.await()
        val trendingGames = defTrending.await()

        val homeData = StateData(genres, trending, popular, new, updated, trendingGames)
        viewModel.dataState.value = homeData

        if (AppPrefs.INSTANCE.ringtoneDefault.isEmpty()) {
            // This job runs on viewModelScope rather than the passed scope and is not awaited, so
            // it can outlive this task.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                (RingtoneCopyCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    }
}
