package app.search

import com.ct3.data.model.TagModel
import com.ct3.data.model.ThemeModel

/**
 * The search screen's state: [query] is the last searched text, [tags] the tags the screen was opened with
 * (a tag tapped on home), [selectedTags] the chips the user turned on, [themes] the result and [totalResult]
 * its size (-1 before the first search).
 */
data class SearchUiState(
    val query: String = "",
    val tags: List<TagModel> = emptyList(),
    val selectedTags: List<TagModel> = emptyList(),
    val themes: List<ThemeModel> = emptyList(),
    val totalResult: Int = -1,
)
