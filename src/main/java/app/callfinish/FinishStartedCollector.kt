package app.callfinish

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ct3.screen.finish.CallFinishFragment

// Restarts the contact state collection each time the lifecycle reaches STARTED.
class FinishStartedCollector(
    private val f: CallFinishFragment
) {
    suspend fun collect() {
        val startedCollector = FinishStateCollector(f)
        // Suspends until destroyed. Collection stops below STARTED and restarts from scratch on
        // return.
        f.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            startedCollector.collect()
        }
    }
}
