/*
 * Asks the repository to increase the given button's count, suspending until that call returns.
 */
package app.home

import com.ct3.data.model.ButtonModel

class SaveButtonTask(
    private val viewModel: MainViewModel,
    private val button: ButtonModel
) {
    suspend operator fun invoke() {
        viewModel.repository.increaseButtonCount(button)
    }
}
