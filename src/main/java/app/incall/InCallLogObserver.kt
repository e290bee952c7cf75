/*
 * Serves as a coroutine body that collects currentCallFlowReadOnly and passes each theme value to
 * a ThemeUpdateCollector built for this fragment and binding. The extra constructor ignores its
 * continuation.
 */
package app.incall

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ct3.databinding.FragmentInCallBinding
import com.ct3.screen.call.InCallFragment
import kotlinx.coroutines.flow.collectLatest

class InCallLogObserver(
    private val fragment: InCallFragment,
    private val binding: FragmentInCallBinding
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine-body form the launching code uses (the continuation is the coroutine's own). */
    constructor(fragment: InCallFragment, binding: FragmentInCallBinding, continuation: Continuation<*>?) : this(fragment, binding)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Suspends until the flow completes or the coroutine is cancelled, and a newer value
        // cancels a handler that is still running.
        fragment.viewModel.currentCallFlowReadOnly.collectLatest(
            ThemeUpdateCollector(fragment, binding, null) as suspend (Any?) -> Unit
        )
    }
}
