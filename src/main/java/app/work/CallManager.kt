package app.work

import app.call.CallState
import app.call.copy
import com.ct3.service.CallService

/** The app's call state: what the in-call service keeps in [CallService.callState], read and reset by the screens. */
object CallManager {
    /** The current call state. */
    @JvmStatic
    fun getInstance(): CallState = CallService.callState.value

    @JvmStatic
    fun current(): CallState = getInstance()

    /** Forgets the ended call (the call-finish screen has shown it). */
    @JvmStatic
    fun reset() {
        CallService.callState.value = CallService.idleState()
    }

    /** Reads the call's state from telecom again, for a screen that opens after a change. */
    @JvmStatic
    fun refresh() {
        val call = getInstance().call ?: return
        CallService.callState.value = getInstance().copy(state = call.details.state)
    }
}
