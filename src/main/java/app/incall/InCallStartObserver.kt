package app.incall

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's `callService` flow with [CallStateCollector].
 */
class InCallStartObserver(private val viewModel: InCallViewModel) : suspend (CoroutineScope) -> Unit {
    /** The coroutine-body form the launching code uses (the continuation is the coroutine's own). */
    constructor(viewModel: InCallViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // collectLatest cancels an unfinished CallStateCollector run when a newer value arrives.
        viewModel.callService.collectLatest(CallStateCollector(viewModel, null) as suspend (Any?) -> Unit)
    }
}
