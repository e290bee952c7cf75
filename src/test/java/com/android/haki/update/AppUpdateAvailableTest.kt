package com.android.haki.update

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import app.ads.config.HakiConfig
import app.update.EmergencyUpdateObserver
import com.ct3.AppHost
import com.ct3.HostRunner
import com.google.android.gms.ads.AdStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The store offers a newer version ([StoreWithUpdate]: the play app-update library's
 * FakeAppUpdateManager). The daily check (HakiAppUpdateWorker, queued at the start) notifies (the host is
 * online), and its notification opens the update screen, which without an app-open ad
 * starts Play's immediate update; in the "emergency" mode the first screen of a start starts it.
 */
@RunWith(HostRunner::class)
@Config(shadows = [StoreWithUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class AppUpdateAvailableTest {

    @After
    fun reset() {
        AdStandIn.noFill = false
        FirebaseRemoteConfig.setServerValues(emptyMap<String, Any>())
        FirebaseRemoteConfig.getInstance().reset()
        // the process ends with the test (EmergencyUpdateObserver keeps it in a static)
        EmergencyUpdateObserver.updateInProgress = false
    }

    @Test
    fun dailyCheckNotifiesAndItsScreenStartsPlayUpdate() = AppHost().use {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        AppHost.waitUntil { notifications.getNotification(1001) != null }
        val notification = notifications.getNotification(1001)
        assertEquals("haki_update_channel", notification.channelId)
        assertEquals("real", HakiConfig.appUpdateType.getValue(HakiConfig.INSTANCE, HakiConfig.configProperties[11]))

        // the user taps it; no app-open ad loads for the update screen
        AdStandIn.noFill = true
        notification.contentIntent.send()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(HakiAppUpdateActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(HakiAppUpdateActivity::class.java, intent).setup()
        AppHost.waitUntil { StoreWithUpdate.store().isImmediateFlowVisible }
    }

    @Test
    fun emergencyModeStartsPlayUpdateAtStart() = startsPlayUpdateAtStartIn("emergency")

    /** The setting's case does not matter, as for the update dialog's mode. */
    @Test
    fun emergencyModeInAnyCaseStartsPlayUpdate() = startsPlayUpdateAtStartIn("Emergency")

    private fun startsPlayUpdateAtStartIn(mode: String) = AppHost().use { host ->
        FirebaseRemoteConfig.setServerValues(mapOf("haki_app_update_mode" to mode))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        AppHost.waitUntil { HakiConfig.appUpdateMode.getValue(HakiConfig.INSTANCE, HakiConfig.configProperties[12]) == mode }
        host.launch()
        AppHost.waitUntil { StoreWithUpdate.store()?.isImmediateFlowVisible == true }
    }
}
