package app.call

import android.telecom.Call
import com.ct3.service.CallService

/** The data-class copy the Kotlin callers use (`state.copy(timer = ...)`); [CallState] is Java. */
fun CallState.copy(
    service: CallService? = this.service,
    call: Call? = this.call,
    state: Int = this.state,
    microphoneOn: Boolean = this.microphoneOn,
    inputState: InputState = this.inputState,
    volume: Int = this.volume,
    maxVolume: Int = this.maxVolume,
    dialedString: String = this.dialedString,
    timer: Int = this.timer,
    rejected: Boolean = this.rejected,
): CallState = CallState(service, call, state, microphoneOn, inputState, volume, maxVolume, dialedString, timer, rejected)
