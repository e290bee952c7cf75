package app.incall

import android.provider.CallLog
import android.telecom.Call
import android.telecom.DisconnectCause
import android.widget.TextView
import com.ct3.R
import com.ct3.data.model.ThemeModel
import com.ct3.databinding.DialogBottomSheetDtmfBinding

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

/** The in-call status of the service's state, as [CallStateCollector] maps the telecom state; null for the states it keeps. */
val app.call.CallState.status: CallStatus?
    get() = when (state) {
        -1 -> if (call != null) CallStatus.IDLE else CallStatus.CALL_ENDED
        Call.STATE_NEW, Call.STATE_CONNECTING -> CallStatus.IDLE
        Call.STATE_DIALING -> CallStatus.DIALING
        Call.STATE_RINGING -> CallStatus.RINGING
        Call.STATE_ACTIVE -> CallStatus.INCALL
        Call.STATE_DISCONNECTED, Call.STATE_DISCONNECTING -> CallStatus.CALL_ENDED
        else -> null
    }

/** The keypad sheet's call-status line (tv_timer in dialog_bottom_sheet_dtmf; the binding class lacks it). */
val DialogBottomSheetDtmfBinding.tvTimer: TextView
    get() = root.findViewById(R.id.tv_timer)
