package ringtone

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ct3.screen.ringtone.RingtoneFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RingtoneResumeCollector(private val fragment: RingtoneFragment) : suspend (CoroutineScope) -> Unit {
    /** The form RingtoneScopeLauncher builds it in (a coroutine block with no continuation yet). */
    constructor(fragment: RingtoneFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = this.fragment
        // Collection restarts on every resume and is cancelled whenever the fragment drops below
        // RESUMED.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, RingtoneFlowCollector(fragment))
    }
}
