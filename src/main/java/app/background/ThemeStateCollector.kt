/*
 * Feeds each loading-flag value to ThemeLoadingCollector, cancelling an unfinished handler when a
 * newer value arrives.
 */
package app.background

import kotlinx.coroutines.flow.collectLatest

class ThemeStateCollector(
    private val owner: BackgroundPageFragment,
) {
    suspend fun collect() {
        owner.viewModel.loadingFlow.collectLatest(ThemeLoadingCollector(owner, null) as suspend (Any?) -> Unit)
    }
}
