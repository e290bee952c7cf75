/*
 * Reacts to telecom call state changes for CallService. Each new state is first written into the
 * shared CallService.callState flow, and then a per-state branch runs. The ending states cancel
 * the camera timers and the vibration timer and clear the call state. ACTIVE does the same
 * cleanup, launches CallEndHandler and keeps a per-second duration counter job in service.callJob.
 * RINGING launches IncomingCallNotifier and, depending on AppPrefs, vibrates and schedules
 * TorchBlinkTask runs on the flash-capable cameras.
 */
package app.call

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.telecom.Call
import app.ui.AppPrefs
import app.work.CallManager
import com.ct3.service.CallService
import java.util.Timer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

class CallStateCallback(private val service: CallService) : Call.Callback() {

    override fun onStateChanged(call: Call, state: Int) {
        println("AdCall show onStateChanged: $state")

        // The state is stored before the branch runs, so collectors of callState see every state,
        // including DIALING.
        CallService.callState.update {
            it.copy(state = state)
        }

        when (state) {
            Call.STATE_DIALING -> {
                try {
                    service.javaClass
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                service.javaClass
            }

            // This branch runs for both DISCONNECTING and DISCONNECTED, so for one call its
            // cleanup and onCallEnded can run twice.
            Call.STATE_DISCONNECTED, Call.STATE_DISCONNECTING -> {
                service.cameraUtils.cancelTimers()
                service.vibrationUtils.vibrationTimer().cancel()
                service.clearCallState()
                service.onCallEnded()
            }

            Call.STATE_ACTIVE -> {
                service.serviceScope.launch(
                    block = CallEndHandler(service, null) as suspend CoroutineScope.() -> Unit
                )

                // Stops the camera and vibration timers that the RINGING branch may have started.
                service.cameraUtils.cancelTimers()
                service.vibrationUtils.vibrationTimer().cancel()
                service.clearCallState()

                // Counts the call duration once per second while the call stays active
                service.callJob = service.serviceScope.launch(Dispatchers.IO) {
                    // The job returns without counting if the current call has already left ACTIVE
                    // when the job starts.
                    if (CallManager.current().state != Call.STATE_ACTIVE) return@launch
                    delay(1000)

                    // The tick is added before the state check. If a call leaves ACTIVE between
                    // the second and third second, the loop adds 1 at 1 s, 2 s and 3 s, then
                    // breaks, so timer ends at 3.
                    while (true) {
                        CallService.callState.update {
                            it.copy(timer = it.timer + 1)
                        }

                        if (CallManager.current().state != Call.STATE_ACTIVE) {
                            break
                        }
                        delay(1000)
                    }
                }
            }

            Call.STATE_RINGING -> {
                service.serviceScope.launch(
                    block = IncomingCallNotifier(service, null) as suspend CoroutineScope.() -> Unit
                )

                if (AppPrefs.INSTANCE.isVibrate()) {
                    service.vibrationUtils.vibrate()
                }

                if (AppPrefs.INSTANCE.isFlashOn()) {
                    service.cameraUtils.apply utils@{
                        cancelTimers()
                        try {
                            cameraManager = appContext.getSystemService(
                                Context.CAMERA_SERVICE
                            ) as CameraManager

                            // Every camera that reports FLASH_INFO_AVAILABLE gets its own tasks.
                            // cameraId ends up holding the last such id.
                            cameraManager?.cameraIdList?.forEach { id ->
                                val characteristics = cameraManager
                                    ?.getCameraCharacteristics(id)

                                val hasFlash = characteristics?.get(
                                    CameraCharacteristics.FLASH_INFO_AVAILABLE
                                )

                                if (hasFlash == true) {
                                    cameraId = id

                                    (timer ?: Timer().also { timer = it }).apply {
                                        scheduleAtFixedRate(
                                            TorchBlinkTask(this@utils, id, 0),
                                            0,
                                            400
                                        )
                                        scheduleAtFixedRate(
                                            TorchBlinkTask(this@utils, id, 1),
                                            300,
                                            400
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A failure while querying cameras is only printed. The vibration and
                            // the notifier launched above still go ahead.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
