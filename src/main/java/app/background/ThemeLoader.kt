/*
 * Loads one category's themes into the view model, raising the loading flag before the repository
 * call and lowering it after the result and its count are recorded.
 */
package app.background

import app.ui.LogUtils as AppLogger
import com.ct3.data.model.CategoryModel

class ThemeLoader(
    private val viewModel: BackgroundPageViewModel,
    private val category: CategoryModel,
) {
    suspend fun load() {
        viewModel.loadingFlow.value = true
        viewModel.themesFlow.value = viewModel.repository.getCategoryThemes(category)
        AppLogger.log(viewModel.tag, "getThemes: loaded ${viewModel.themesFlow.value.size} themes")
        viewModel.loadingFlow.value = false
    }
}
