/*
 * Suspends while the fragment's lifecycle lasts, starting FinishAdLoader on each resume and
 * cancelling it whenever the lifecycle drops below RESUMED.
 */
package app.callfinish

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ct3.screen.finish.CallFinishFragment
import kotlinx.coroutines.CoroutineScope

// Repeats FinishAdLoader each time the lifecycle reaches RESUMED.
class FinishResumedCollector(
    private val f: CallFinishFragment
) {
    suspend fun collect() {
        f.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, FinishAdLoader(f, null) as suspend CoroutineScope.() -> Unit)
    }
}
