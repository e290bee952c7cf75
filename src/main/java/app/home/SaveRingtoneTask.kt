/*
 * Asks the repository to increase the given ringtone's count, suspending until that call returns.
 */
package app.home

import com.ct3.data.model.Ringtone

class SaveRingtoneTask(
    private val viewModel: MainViewModel,
    private val ringtone: Ringtone
) {
    suspend operator fun invoke() {
        viewModel.repository.increaseRingtoneCount(ringtone)
    }
}
