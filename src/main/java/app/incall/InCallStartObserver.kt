package app.incall

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's `callService` flow with [CallStateCollector].
 */
class InCallStartObserver(private val viewModel: InCallViewModel) {

    suspend operator fun invoke() {
        // collectLatest cancels an unfinished CallStateCollector run when a newer value arrives.
        viewModel.callService.collectLatest(CallStateCollector(viewModel, null) as suspend (Any?) -> Unit)
    }
}
