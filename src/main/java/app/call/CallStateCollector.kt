package app.call

import com.ct3.service.CallService
import s9.P

/**
 * Suspends until P.f returns, so call it from a coroutine.
 */
internal suspend fun collectCallStates(service: CallService) {
    P.f(CallService.contactFlow, CallStateObserver(service))
}
