package com.ct3.screen.search

import android.view.View
import androidx.core.os.bundleOf
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.screen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class SearchScreenTest {
    /** A tag tapped on home opens the search with it on; a word no theme carries shows "no result". */
    @Test
    fun tagFromHomeThenAWordWithNoResult() = AppHost().use { host ->
        val activity = host.launch().get() as MainActivity
        AppHost.waitUntil { activity.navController?.currentDestination?.id == R.id.languageFragment }
        AppHost.waitUntil { activity.viewModel.dataState.value.tags.isNotEmpty() }
        val love = activity.viewModel.dataState.value.tags.first { it.name == "love" }
        // as the home page's tag click does (ads ViewActionHandler kind 19)
        activity.navController!!.navigate(R.id.action_homePageFragment_to_categoryDetailFragment, bundleOf("TAG" to love))
        AppHost.waitUntil { (AppHost.screen(activity) as? SearchFragment)?.view != null }
        val fragment = AppHost.screen(activity) as SearchFragment
        val state = fragment.viewModelLazy.value.uiState
        AppHost.waitUntil { state.value.totalResult >= 0 }
        assertEquals(listOf(1L, 3L), state.value.themes.map { it.id }.sorted())
        val binding = fragment.binding!!
        assertEquals(View.GONE, binding.tvNoResult.visibility)

        binding.etSearch.setText("zebra")
        AppHost.waitUntil { state.value.query == "zebra" && state.value.totalResult == 0 }
        AppHost.idle(200)
        assertEquals(View.VISIBLE, binding.tvNoResult.visibility)
    }
}
