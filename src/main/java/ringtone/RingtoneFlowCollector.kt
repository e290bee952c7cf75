/*
 * Collects the view model's state flow with collectLatest, so each new emission cancels the item
 * collector's unfinished work on the previous value.
 */
package ringtone

import com.ct3.screen.ringtone.RingtoneFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RingtoneFlowCollector(private val fragment : RingtoneFragment) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
        val fragment = this.fragment
        fragment.getRingtoneViewModel().state.collectLatest(RingtoneItemsCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
