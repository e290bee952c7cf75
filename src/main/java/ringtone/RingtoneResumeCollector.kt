package ringtone

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ct3.screen.ringtone.RingtoneFragment
import kotlinx.coroutines.CoroutineScope

class RingtoneResumeCollector(private val fragment: RingtoneFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = this.fragment
        // Collection restarts on every resume and is cancelled whenever the fragment drops below
        // RESUMED.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, RingtoneFlowCollector(fragment))
    }
}
