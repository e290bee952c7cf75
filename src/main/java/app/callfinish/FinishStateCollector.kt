package app.callfinish

import com.ct3.screen.finish.CallFinishFragment
import kotlinx.coroutines.flow.collectLatest

// Collects the contact state while the lifecycle is at least STARTED.
class FinishStateCollector(
    private val f: CallFinishFragment
) {
    suspend fun collect() {
        // collectLatest cancels the running binder whenever a newer state arrives.
        f.viewModel._contactState.collectLatest(
            ContactInfoBinder(f, null) as suspend (Any?) -> Unit
        )
    }
}
