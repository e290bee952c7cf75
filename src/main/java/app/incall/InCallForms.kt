package app.incall

import android.provider.CallLog
import android.telecom.Call
import android.telecom.DisconnectCause
import com.ct3.data.model.ThemeModel

/** The status as the state observer names it. */
typealias CallState = CallStatus

/** The data-class copy the Kotlin callers use (`state.copy(name = ...)`); [CallUiState] is Java. */
fun CallUiState.copy(
    status: CallStatus = this.status,
    phoneNumber: String = this.phoneNumber,
    name: String = this.name,
): CallUiState = CallUiState(status, phoneNumber, name)

/** The call-log entry in the form the state observer builds it (seconds, start time, call type, theme). */
@Suppress("FunctionName")
fun CallLogModel(phoneNumber: String, duration: Int, timestamp: Long, fromContact: Int, theme: ThemeModel?) =
    com.ct3.data.model.CallLogModel(phoneNumber, duration.toLong(), timestamp, fromContact, theme)

/** The call-log type of an ended call: rejected, missed, else by its direction. */
fun callType(state: app.call.CallState): Int {
    val details = state.call?.details ?: return CallLog.Calls.INCOMING_TYPE
    return when {
        details.disconnectCause?.code == DisconnectCause.REJECTED -> CallLog.Calls.REJECTED_TYPE
        details.disconnectCause?.code == DisconnectCause.MISSED -> CallLog.Calls.MISSED_TYPE
        details.callDirection == Call.Details.DIRECTION_OUTGOING -> CallLog.Calls.OUTGOING_TYPE
        else -> CallLog.Calls.INCOMING_TYPE
    }
}
