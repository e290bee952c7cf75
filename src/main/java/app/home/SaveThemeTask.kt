/*
 * Asks the repository to increase the given theme's count, suspending until that call returns.
 */
package app.home

import com.ct3.data.model.ThemeModel

class SaveThemeTask(
    private val viewModel: MainViewModel,
    private val theme: ThemeModel
) {
    suspend operator fun invoke() {
        viewModel.repository.increaseThemeCount(theme)
    }
}
