package com.ct3.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.OutcomeReceiver
import android.provider.Settings
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import android.telecom.CallEndpointException
import android.telecom.VideoProfile
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import app.call.AudioRoute
import app.call.CallServiceBase
import app.call.CallState
import app.call.CallStateCallback
import app.call.InputState
import app.call.TorchController
import app.call.VoidResultReceiver
import app.call.VolumeObserver
import app.call.copy
import app.platform.PlatformApiHelper
import com.ct3.R
import com.ct3.screen.MainActivity
import contacts.core.entities.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import storage.ApplicationDataStore

/**
 * The app's in-call service (the dialer role's InCallService, bound by telecom): it keeps the call's state
 * in [callState] for the screens, follows each call with [CallStateCallback] (ringing notification,
 * vibration, torch blink, timer, teardown), tracks the voice-call volume with [VolumeObserver] and opens
 * the call screen in MainActivity with START_FROM_CALL_SERVICE.
 */
class CallService : CallServiceBase() {
    lateinit var cameraUtils: TorchController
    lateinit var vibrationUtils: ApplicationDataStore
    lateinit var audioManager: AudioManager

    @JvmField
    val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The call's one-second timer while it is active. */
    @JvmField
    var callJob: Job? = null

    /** The notification posted for the current call, if any. */
    @JvmField
    var notification: Notification? = null

    @JvmField
    var availableEndpoints: List<CallEndpoint>? = null

    private val callCallback = CallStateCallback(this)
    private lateinit var volumeObserver: VolumeObserver

    override fun onCreate() {
        super.onCreate()
        instance = this
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = getString(R.string.app_name)
            getSystemService(NotificationManager::class.java)
                .createNotificationChannel(PlatformApiHelper.createChannel(channel, channel))
        }
        volumeObserver = VolumeObserver(this, Handler(Looper.getMainLooper()))
        contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver)
    }

    override fun onDestroy() {
        contentResolver.unregisterContentObserver(volumeObserver)
        serviceScope.cancel()
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        isRunning = true
        @Suppress("DEPRECATION")
        val state = call.state
        callState.value = idleState().copy(service = this, call = call, state = state)
        volumeObserver.onChange(false)
        call.registerCallback(callCallback)
        startActivity(activityIntent())
        // telecom reports changes only: the state the call comes in with is handled here
        callCallback.onStateChanged(call, state)
    }

    override fun onCallRemoved(call: Call) {
        call.unregisterCallback(callCallback)
        super.onCallRemoved(call)
    }

    @Deprecated("Deprecated in Java")
    override fun onCallAudioStateChanged(audioState: CallAudioState) {
        callState.update {
            it.copy(microphoneOn = !audioState.isMuted, inputState = InputState(AudioRoute.of(audioState.route)))
        }
    }

    override fun onAvailableCallEndpointsChanged(endpoints: List<CallEndpoint>) {
        availableEndpoints = endpoints
    }

    /** Notification actions (see [getActionIntent]) on the current call. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val call = callState.value.call
        when (intent?.action) {
            ACTION_ACCEPT -> call?.answer(VideoProfile.STATE_AUDIO_ONLY)
            ACTION_REJECT -> call?.reject(false, "")
            ACTION_HANGUP -> call?.disconnect()
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    /** Routes the call's audio: through the matching endpoint from API 34, else by the route mask. */
    fun setAudioRoute(route: AudioRoute) {
        val type = when (route) {
            AudioRoute.SPEAKER -> CallEndpoint.TYPE_SPEAKER
            AudioRoute.BLUETOOTH -> CallEndpoint.TYPE_BLUETOOTH
            AudioRoute.EARPIECE -> CallEndpoint.TYPE_EARPIECE
            else -> CallEndpoint.TYPE_WIRED_HEADSET
        }
        val endpoint = availableEndpoints?.firstOrNull { it.endpointType == type }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && endpoint != null) {
            @Suppress("UNCHECKED_CAST")
            requestCallEndpointChange(endpoint, mainExecutor, VoidResultReceiver() as OutcomeReceiver<Void, CallEndpointException>)
        } else {
            @Suppress("DEPRECATION")
            setAudioRoute(route.route)
        }
    }

    /** Takes down the call's notification (and the foreground state it started). */
    fun clearCallState() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
        notification = null
    }

    /**
     * The call is over: what was started for it (its timer, the caller's collector that rebuilds the ongoing
     * notification) stops; the state stays for the call-finish screen.
     */
    fun onCallEnded() {
        serviceScope.coroutineContext.cancelChildren()
        callJob = null
    }

    /** MainActivity, started on the call screen. */
    fun activityIntent(): Intent = Intent(this, MainActivity::class.java)
        .putExtra(START_FROM_CALL_SERVICE, true)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    fun buildActivityIntent(): PendingIntent = PendingIntent.getActivity(
        this, 0, activityIntent(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    /** A notification action (ACTION_ACCEPT, ACTION_REJECT, ACTION_HANGUP) handled in [onStartCommand]. */
    fun getActionIntent(action: String): PendingIntent = PendingIntent.getService(
        this, action.hashCode(), Intent(this, CallService::class.java).setAction(action),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    /** The caller for the call notifications: the contact's name, else the number. */
    fun getCallerInfo(): Person {
        val number = callState.value.call?.details?.handle?.schemeSpecificPart
        val name = contactFlow.value?.displayNamePrimary ?: number ?: getString(R.string.unknown)
        return Person.Builder().setName(name).setImportant(true).build()
    }

    companion object {
        const val START_FROM_CALL_SERVICE = "START_FROM_CALL_SERVICE"
        const val ACTION_ACCEPT = "ACTION_ACCEPT"
        const val ACTION_REJECT = "ACTION_REJECT"
        const val ACTION_HANGUP = "ACTION_HANGUP"
        const val NOTIFICATION_ID = 1

        @JvmField
        var instance: CallService? = null

        @JvmField
        var isRunning = false

        @JvmField
        val callState: MutableStateFlow<CallState> = MutableStateFlow(idleState())

        /** The caller's contact, when the number is a saved one. */
        @JvmField
        val contactFlow: MutableStateFlow<Contact?> = MutableStateFlow(null)

        /** No call: microphone on, earpiece, nothing dialed. */
        @JvmStatic
        fun idleState(): CallState = CallState(null, null, Call.STATE_NEW, true, InputState(AudioRoute.EARPIECE), 0, 0, "", 0, false)

        /** Hangs up the current call. */
        @JvmStatic
        fun endCall() {
            callState.value.call?.disconnect()
        }
    }
}
