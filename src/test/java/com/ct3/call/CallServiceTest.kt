/*
 * Runs the app's CallService under the Telecom test double with no activity in front of it. Each
 * step pushes a call state through Telecom, then reads what the service left behind: the
 * CallManager singleton, the posted notifications, the vibrator and the camera torches, all
 * through Robolectric shadows. Telecom.addCall and update idle the looper for 100 ms, so checks
 * made right after them already see the update handled. The call timer and the torch blinking
 * change only as time passes, so they are waited on.
 */
package com.ct3.call

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Vibrator
import android.telecom.Call
import app.work.CallManager
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.service.CallService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

/** The in-call service as telecom drives it: the call's state, the ringing (notification, vibration, torch) and its end. */
@RunWith(HostRunner::class)
class CallServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun keepsTheCallStateAndOpensTheCallScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val telecom = Telecom()
        telecom.addCall("5551234", Call.STATE_DIALING)

        // CallManager is reached through getInstance, so these checks read the state the service
        // stored when telecom added the call.
        assertEquals(Call.STATE_DIALING, CallManager.getInstance().state)
        // Telecom builds the handle as a tel: Uri from the number, so schemeSpecificPart gives
        // back "5551234".
        assertEquals("5551234", CallManager.getInstance().call!!.details.handle.schemeSpecificPart)
        // Adding the call starts an activity. Reading the extra with a false default makes the
        // assertion fail if START_FROM_CALL_SERVICE is missing.
        val started = shadowOf(app).nextStartedActivity
        assertTrue(started.getBooleanExtra(CallService.START_FROM_CALL_SERVICE, false))
        val notifications = app.getSystemService(NotificationManager::class.java)
        // The notification channel is looked up by the app_name string used as its id.
        assertNotNull(notifications.getNotificationChannel(app.getString(com.ct3.R.string.app_name)))

        // answered: the timer counts seconds and the ongoing notification shows it
        telecom.update(Call.STATE_ACTIVE)
        // The timer is waited on rather than asserted, because it only rises after the call turns
        // active and looper time has passed.
        AppHost.waitUntil { CallManager.getInstance().timer >= 1 }
        val ongoing = shadowOf(notifications).getNotification(CallService.NOTIFICATION_ID)
        // Once the call is active, the notification under NOTIFICATION_ID has no full-screen
        // intent, while the ringing one in the next test does.
        assertNull(ongoing.fullScreenIntent)

        telecom.update(Call.STATE_DISCONNECTED)
        assertEquals(Call.STATE_DISCONNECTED, CallManager.getInstance().state)
        // After the disconnect, nothing is left posted under NOTIFICATION_ID.
        assertNull(shadowOf(notifications).getNotification(CallService.NOTIFICATION_ID))
    }

    @Test
    fun ringingNotifiesVibratesAndBlinksEveryFlashUntilAnswered() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val cameras = app.getSystemService(CameraManager::class.java)
        // Sets up two cameras, each reporting a flash unit, so the test can show that the ringing
        // blinks every torch and not just one.
        for (id in listOf("0", "1")) {
            val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            shadowOf(cameras).addCamera(id, flash)
        }
        val telecom = Telecom()
        telecom.addCall("5550000", Call.STATE_RINGING)

        // The ringing notification is read as the service's foreground notification, not from
        // NotificationManager.
        val incoming = shadowOf(telecom.service).lastForegroundNotification
        assertEquals(Notification.CATEGORY_CALL, incoming.category)
        assertNotNull(incoming.fullScreenIntent)
        assertEquals("5550000", incoming.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        val seenOn = mutableSetOf<String>()
        // The torches toggle over time, so every camera found lit at any poll is added to seenOn.
        // The wait ends once both ids have been seen on, though not necessarily at the same
        // moment.
        AppHost.waitUntil { listOf("0", "1").filter { shadowOf(cameras).getTorchMode(it) }.forEach { seenOn += it }; seenOn.size == 2 }

        telecom.update(Call.STATE_ACTIVE)
        assertFalse(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        // Polls ten times, 100 ms apart: once the call is answered, no torch may come on during
        // about a second, which a blink loop still running would break.
        repeat(10) {
            AppHost.idle(100)
            assertFalse(shadowOf(cameras).getTorchMode("0") || shadowOf(cameras).getTorchMode("1"))
        }
    }
}
