/*
 * Feeds each latest viewModel.uiState value to a HomeDecorationBinder built for this page.
 */
package app.home2

import kotlinx.coroutines.flow.collectLatest

suspend fun HomePageFragment.collectCategoryState(): Unit =
    viewModel.uiState.collectLatest(HomeDecorationBinder(this@collectCategoryState, null) as suspend (Any?) -> Unit)
