package app.incall

import com.ct3.databinding.FragmentInCallBinding
import com.ct3.screen.call.InCallFragment
import kotlinx.coroutines.flow.collectLatest

class InCallContactObserver(
    private val fragment: InCallFragment,
    private val binding: FragmentInCallBinding
) {
    suspend operator fun invoke() {
        // Each new callService value cancels the running CallTimerCoroutine before it starts
        // again.
        fragment.viewModel.callService.collectLatest(
            CallTimerCoroutine(fragment, binding, null) as suspend (Any?) -> Unit
        )
    }
}
