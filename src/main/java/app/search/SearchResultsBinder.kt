package app.search

import androidx.lifecycle.lifecycleScope
import com.ct3.screen.item.ItemHashtag
import com.ct3.screen.search.SearchFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Fills the search screen's tag row: the home state's tags as chips, on when the search uses them; a tap
 * turns one on or off (SearchViewModel.toggleTag).
 */
class SearchResultsBinder(private val fragment: SearchFragment) {
    fun start() {
        val viewModel = fragment.viewModelLazy.value
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            combine(fragment.mainVM.dataState, viewModel.uiState) { data, state -> data.tags to state }.collect { (tags, state) ->
                val on = (state.tags + state.selectedTags).map { it.id }.toSet()
                fragment.getBinding()?.rcvTag?.withModels {
                    tags.forEach { tag -> add(ItemHashtag(tag, tag.id in on) { t, _ -> viewModel.toggleTag(t) }) }
                }
            }
        }
    }
}
