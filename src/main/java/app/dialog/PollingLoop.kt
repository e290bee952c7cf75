package app.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Every 400 ms decrements [RatingDialogFragment.ratingFlow]; once it reaches -5 it waits
 * 800 ms, resets it to 0, runs [RatingCancelCoroutine] on the main dispatcher and then cancels the scope.
 */
class PollingLoop(private val owner: RatingDialogFragment) {

    suspend fun CoroutineScope.run() {
        while (true) {
            delay(400L)
            // Starting from 0, the value reaches -5 after five ticks, which is 2000 ms.
            if (owner.ratingFlow.value != -5) {
                owner.ratingFlow.value -= 1
                continue
            }
            delay(800L)
            // Reset to 0 before the scope is cancelled.
            owner.ratingFlow.value = 0
            withContext(Dispatchers.Main, RatingCancelCoroutine(owner, null) as suspend CoroutineScope.() -> Unit)
            cancel()
        }
    }
}
