package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.ContentDataSource
import com.ct3.data.model.TagModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The theme search: [search] asks the server for the themes that match the query and the tags (the ones the
 * screen was opened with and the chips turned on) and puts them, with their count, in [uiState]. A new search
 * cancels the one still running.
 */
class SearchViewModel(private val repository: ContentDataSource) : ViewModel() {
    val uiState = MutableStateFlow(SearchUiState())
    private var running: Job? = null

    fun search(query: String) {
        uiState.update { it.copy(query = query) }
        val tags = (uiState.value.tags + uiState.value.selectedTags).distinctBy { it.id }
        running?.cancel()
        running = viewModelScope.launch(Dispatchers.IO) {
            val themes = repository.fetchThemes(LIMIT, SearchFilter(query, tags))
            // A search replaced by a newer one ends here: the repository answers its cancelled request
            // with an empty list, which is no result of the newer search.
            ensureActive()
            uiState.update { it.copy(themes = themes, totalResult = themes.size) }
        }
    }

    /** A chip tap: turns the tag off when it is on (opened with or selected), else on; then searches again. */
    fun toggleTag(tag: TagModel) {
        uiState.update { state ->
            when {
                state.selectedTags.any { it.id == tag.id } -> state.copy(selectedTags = state.selectedTags.filter { it.id != tag.id })
                state.tags.any { it.id == tag.id } -> state.copy(tags = state.tags.filter { it.id != tag.id })
                else -> state.copy(selectedTags = state.selectedTags + tag)
            }
        }
        search(uiState.value.query)
    }

    companion object {
        const val LIMIT = 1000L
    }
}
