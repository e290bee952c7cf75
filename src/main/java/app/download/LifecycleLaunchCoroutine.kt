/*
 * Runs the fragment's state observation while it is RESUMED, cancels it below that state, and
 * restarts it on each return.
 */
package app.download

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal object LifecycleLaunchCoroutine {
    suspend fun run(fragment: ThemeDialogFragment<*>) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ObserveStateCoroutine.run(fragment)
        }
    }
}
