/*
 * Feeds each theme list to ThemeListCollector, and collectLatest cancels an unfinished handler
 * when a newer list arrives.
 */
package app.background

import kotlinx.coroutines.flow.collectLatest

class ThemeListCollector2(
    private val owner: BackgroundPageFragment,
) {
    suspend fun collect() {
        owner.viewModel.themesFlow.collectLatest(ThemeListCollector(owner, null) as suspend (Any?) -> Unit)
    }
}
