/*
 * One call-history entry holding a number, a duration, an epoch-millis start time and an Android
 * CallLog type code, optionally linked to a ThemeModel. Computed properties turn the stored millis
 * into a Date and the type code into a drawable icon and an English label.
 */
package com.ct3.data.model

import android.provider.CallLog
import com.ct3.R
import kotlinx.serialization.Serializable

import java.util.Date

@Serializable
data class CallLogModel(
    val phoneNumber: String = "",
    val callDuration: Long = 0,
    val callStartTimeMillis: Long = System.currentTimeMillis(),
    val callType: Int = CallLog.Calls.OUTGOING_TYPE,
    val themeModel: ThemeModel? = null
) : java.io.Serializable{
    companion object {
        const val KEY_CALL_LOG = "KEY_CALL_LOG"
    }

    /**
     * Recomputed on every access and returns a new Date each time.
     */
    val callStartTime: Date
        get() = Date(callStartTimeMillis)
    val callTypeIcon: Int
        get() = when (callType) {
            CallLog.Calls.INCOMING_TYPE -> R.drawable.ic_incoming_call
            CallLog.Calls.OUTGOING_TYPE -> R.drawable.ic_outgoing_call
            CallLog.Calls.MISSED_TYPE -> R.drawable.ic_missed_call
            CallLog.Calls.REJECTED_TYPE -> R.drawable.ic_rejected_call
            CallLog.Calls.BLOCKED_TYPE -> R.drawable.ic_blocked
            else -> R.drawable.ic_outgoing_call
        }

    val callTypeText: String
        get() = when (callType) {
            CallLog.Calls.INCOMING_TYPE -> "Incoming Call"
            CallLog.Calls.OUTGOING_TYPE -> "Outgoing Call"
            CallLog.Calls.MISSED_TYPE -> "Missed Call"
            CallLog.Calls.REJECTED_TYPE -> "Rejected Call"
            CallLog.Calls.BLOCKED_TYPE -> "Blocked Call"
            else -> "Call"
        }
}
