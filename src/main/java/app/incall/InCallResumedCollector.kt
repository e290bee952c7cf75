package app.incall

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ct3.databinding.FragmentInCallBinding
import com.ct3.screen.call.InCallFragment

class InCallResumedCollector(
    private val fragment: InCallFragment,
    private val binding: FragmentInCallBinding
) {
    suspend operator fun invoke() {
        // The launch collector starts on each resume and is cancelled when the fragment drops
        // below RESUMED.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            InCallLaunchCollector(fragment, binding).invoke(this)
        }
    }
}
