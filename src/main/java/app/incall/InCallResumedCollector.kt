/*
 * Runs an InCallLaunchCollector for the fragment and binding each time the fragment reaches
 * RESUMED. repeatOnLifecycle cancels that block when the fragment drops below RESUMED, starts it
 * again on the next resume, and returns only once the lifecycle is destroyed.
 */
package app.incall

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ct3.databinding.FragmentInCallBinding
import com.ct3.screen.call.InCallFragment

class InCallResumedCollector(
    private val fragment: InCallFragment,
    private val binding: FragmentInCallBinding
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine-body form the launching code uses (the continuation is the coroutine's own). */
    constructor(fragment: InCallFragment, binding: FragmentInCallBinding, continuation: Continuation<*>?) : this(fragment, binding)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            InCallLaunchCollector(fragment, binding).invoke(this)
        }
    }
}
