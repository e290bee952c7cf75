package app.incall

import com.ct3.databinding.FragmentInCallBinding
import com.ct3.screen.call.InCallFragment
import kotlinx.coroutines.flow.collectLatest

class InCallLogObserver(
    private val fragment: InCallFragment,
    private val binding: FragmentInCallBinding
) {
    suspend operator fun invoke() {
        // Each new theme value cancels the running ThemeUpdateCollector before it starts again.
        fragment.viewModel.currentCallFlowReadOnly.collectLatest(
            ThemeUpdateCollector(fragment, binding, null) as suspend (Any?) -> Unit
        )
    }
}
