/*
 * Feeds each latest mainVM.dataState value to a HomeTabsBinder built for this HomeFragment.
 */
package app.home2

import com.ct3.screen.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeFragment.collectHome(): Unit =
    mainVM.dataState.collectLatest(HomeTabsBinder(this@collectHome, null) as suspend (Any?) -> Unit)
