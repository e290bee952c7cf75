/*
 * Forwards each contactFlow value to a CallStateObserver, cancelling the previous one when a newer
 * value arrives.
 */
package app.call

import com.ct3.service.CallService
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectCallStates(service: CallService) {
    CallService.contactFlow.collectLatest(CallStateObserver(service))
}
