/*
 * Loads a category's themes and then its suggested categories through the view model's repository,
 * and publishes each stage into the UI state flow. An exception from either repository call clears
 * both themes and suggestions and stores its message as the error.
 */
package app.category

import com.ct3.data.model.CategoryModel

class CategoryLoadCoroutine(
    private val loader: CategoryViewModel,
    private val model: CategoryModel
) {
    suspend operator fun invoke() {
        val uiStateFlow = loader.uiStateFlow
        val repository = loader.repository
        try {
            uiStateFlow.value = uiStateFlow.value.copy(isLoading = true)
            val list = repository.getCategoryThemes(model)
            // Both themes and rawThemes start out as the same loaded list.
            uiStateFlow.value = uiStateFlow.value.copy(
                themes = list,
                rawThemes = list,
                isLoading = false,
                error = null
            )

            println("Load more ${model.categorySuggest}")


            // A null categorySuggest is sent as an empty list rather than skipped.
            val categoriesWithThemes = repository.getCategoriesWithThemes(model.categorySuggest  ?: emptyList())


            uiStateFlow.value = uiStateFlow.value.copy(
                suggestedCategories = categoriesWithThemes,
                isLoading = false,
                error = null
            )
            println("Load more2 $categoriesWithThemes")

        } catch (e: java.lang.Exception) {
            // A failure in the second stage also wipes the themes already published in the first.
            uiStateFlow.value = uiStateFlow.value.copy(
                themes = emptyList(),
                isLoading = false,
                suggestedCategories = emptyList(),
                error = e.message )
        }
    }
}
