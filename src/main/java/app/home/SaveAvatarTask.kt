/*
 * Asks the repository to increase the given avatar's count, suspending until that call returns.
 */
package app.home

import com.ct3.data.model.AvatarModel

class SaveAvatarTask(
    private val viewModel: MainViewModel,
    private val avatar: AvatarModel
) {
    suspend operator fun invoke() {
        viewModel.repository.increaseAvatarCount(avatar)
    }
}
