/*
 * Runs the preview updater in the fragment's view lifecycle, restarting it each time the view
 * reaches STARTED and cancelling it when the view drops below STARTED.
 */
package app.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ct3.screen.preview.zoom.PreviewFullFragment
import kotlinx.coroutines.CoroutineScope

/** Runs the preview binding updater while the view lifecycle is started. */
class PreviewLifecycleCollector(private val fragment: PreviewFullFragment) {
    suspend operator fun invoke(scope: CoroutineScope) = with(fragment) {
        // Suspends until the view lifecycle is destroyed.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (PreviewBindingUpdater(fragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
