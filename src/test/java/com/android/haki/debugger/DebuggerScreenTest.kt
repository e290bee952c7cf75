package com.android.haki.debugger

import android.app.NotificationManager
import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import app.core.HakiAdManager
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.zerobranch.androidremotedebugger.AndroidRemoteDebugger
import debugmode.DebugMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The debug build's start posts the Haki Debug notification; tapping it opens the debugger screen
 * with its four sections (DispatchFunction 16-19): an ad unit id shows masked and a tap on its row
 * copies it whole, the remote
 * server switch starts and stops the remote debugger.
 */
@RunWith(HostRunner::class)
class DebuggerScreenTest {

    @Test
    fun notificationOpensDebuggerWithItems() = AppHost().use {
        val app = RuntimeEnvironment.getApplication()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(DebugMode.NOTIFICATION_ID)
        val screen = Robolectric.buildActivity(HakiDebuggerActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        val root = screen.window.decorView
        for (title in listOf("Basic Information", "Debugger Remote Server", "AdMob Ad Units", "AppLovin Ad Units")) {
            assertNotNull(title, AppHost.viewWithText(root, title))
        }
        // the AdMob interstitial unit: shown masked, copied whole
        val unit = (AppHost.viewWithText(root, "Interstitial")!!.parent as View).findViewById<EditText>(R.id.etInput)
        assertNotEquals(HakiAdManager.ads.factory.mediations.first().interstitial.unitId, unit.text.toString())
        unit.performClick()
        assertEquals(HakiAdManager.ads.factory.mediations.first().interstitial.unitId,
            app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())

        assertFalse(AndroidRemoteDebugger.isEnable())
        screen.findViewById<SwitchCompat>(R.id.toggleSwitch).performClick()
        assertTrue(AndroidRemoteDebugger.isEnable())
        screen.findViewById<SwitchCompat>(R.id.toggleSwitch).performClick()
        assertFalse(AndroidRemoteDebugger.isEnable())
    }
}
