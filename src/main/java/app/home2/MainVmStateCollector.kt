/*
 * Feeds each latest mainVM.dataState value to a HomeRecyclerBinder for this page.
 */
package app.home2

import kotlinx.coroutines.flow.collectLatest

suspend fun HomePageFragment.collectMainState(): Unit =
    mainVM.dataState.collectLatest(HomeRecyclerBinder(this@collectMainState, null) as suspend (Any?) -> Unit)
