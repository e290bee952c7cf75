package com.ct3.call

import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Handler
import android.telecom.Call
import android.telecom.DisconnectCause
import android.telecom.InCallService
import android.telecom.ParcelableCall
import com.android.internal.telecom.IInCallAdapter
import com.ct3.AppHost
import com.ct3.service.CallService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

/**
 * Telecom as the app's host: binds the app's in-call service as the system does for the dialer role and
 * adds and changes calls through the service's own message handler (ParcelableCall updates).
 */
class Telecom {
    val service: CallService = Robolectric.buildService(CallService::class.java, Intent(InCallService.SERVICE_INTERFACE))
        .create().bind().get()
    private val handler = ReflectionHelpers.getField<Handler>(service, "mHandler")
    private var number = ""

    /** What the app asked telecom to do (answerCall, rejectCall, disconnectCall, mute, playDtmfTone ...). */
    val requests = mutableListOf<String>()

    /** The DTMF digits the app played. */
    val tones = StringBuilder()

    init {
        // telecom hands the service its adapter first; the answers come back as call updates
        ReflectionHelpers.setField(service, "mPhone", null)
        val adapter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IInCallAdapter::class.java)) { _, method, args ->
            requests += method.name
            when (method.name) {
                "answerCall" -> post(Call.STATE_ACTIVE)
                "rejectCall", "rejectCallWithReason" -> post(Call.STATE_DISCONNECTED, DisconnectCause.REJECTED)
                "disconnectCall" -> post(Call.STATE_DISCONNECTED)
                "playDtmfTone" -> tones.append(args[1] as Char)
            }
            if (method.name == "asBinder") Binder() else null
        }
        handler.obtainMessage(MSG_SET_IN_CALL_ADAPTER, adapter).sendToTarget()
        AppHost.idle(50)
    }

    /** A new call from (or to) [number] in [state]. */
    fun addCall(number: String, state: Int) {
        this.number = number
        shadowOf(service).addCall(call(number, state))
        AppHost.idle(100)
    }

    /** The call changes to [state] (answered or ended on the other side ...). */
    fun update(state: Int) {
        post(state)
        AppHost.idle(100)
    }

    private fun post(state: Int, cause: Int = DisconnectCause.LOCAL) =
        handler.obtainMessage(MSG_UPDATE_CALL, call(number, state, cause)).sendToTarget()

    private fun call(number: String, state: Int, cause: Int = DisconnectCause.LOCAL): ParcelableCall = ParcelableCall.ParcelableCallBuilder()
        .setId("call-$number").setState(state).setHandle(Uri.fromParts("tel", number, null))
        .setDisconnectCause(DisconnectCause(cause))
        .setChildCallIds(emptyList()).setConferenceableCallIds(emptyList()).setCannedSmsResponses(emptyList())
        .setExtras(null).setIntentExtras(null).createParcelableCall()

    private companion object {
        // InCallService's handler
        const val MSG_SET_IN_CALL_ADAPTER = 1
        const val MSG_UPDATE_CALL = 3
    }
}
