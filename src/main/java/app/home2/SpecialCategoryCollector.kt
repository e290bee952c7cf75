/*
 * Feeds each latest mainVM.dataState value to a HomePageStateBinder for this page.
 */
package app.home2

import kotlinx.coroutines.flow.collectLatest

suspend fun HomePageFragment.collectSpecialCategory(): Unit =
    mainVM.dataState.collectLatest(HomePageStateBinder(this@collectSpecialCategory, null) as suspend (Any?) -> Unit)
