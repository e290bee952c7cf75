/*
 * Sends one over-long event name through EventLogger.logEvent and checks three receivers: the
 * recorded analytics events, a registered AnalyticsListener, and the remote debugger's log lines,
 * reached through a planted RemoteDebugTree. Firebase, the debugger and the tree are all set up
 * inside the test, and @After undoes each so no listener or tree leaks into other tests.
 */
package app.analytics

import android.os.Bundle
import app.referrer2.RemoteDebugTree
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.zerobranch.androidremotedebugger.AndroidRemoteDebugger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import tracking.AnalyticsListener

/**
 * One event through the funnel: the analytics stand-in gets it (name cut to 40 characters), the
 * Timber tree that HakiInitializer plants passes the log line to the remote debugger, and the
 * funnel's listeners hear the raw event.
 */
@RunWith(RobolectricTestRunner::class)
class EventFunnelTest {

    @After
    fun clear() {
        EventLogger.listeners.clear()
        Timber.uprootAll()
        AndroidRemoteDebugger.stop()
    }

    @Test
    fun eventReachesAnalyticsDebuggerAndListeners() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        AndroidRemoteDebugger.init(RuntimeEnvironment.getApplication())
        Timber.plant(RemoteDebugTree())
        val heard = mutableListOf<String>()
        EventLogger.listeners.add(object : AnalyticsListener {
            override fun onEventRecorded(name: String, exception: Exception?, bundle: Bundle) { heard.add(name) }
            override fun onLogged(message: String?, throwable: Throwable?, bundle: Bundle?) {}
        })
        // Longer than 40 characters, so the analytics name gets cut while the listener and the log
        // line still receive the full name.
        val name = "scSetting_Language_CLICK_with_a_very_long_suffix"

        EventLogger.logEvent(name, null, Bundle().apply { putString("page_location", "settings") })

        // last() takes the newest recorded event, which is the one just logged.
        val event = FirebaseAnalytics.events.last()
        assertEquals(name.take(40), event.first)
        assertEquals("settings", event.second.getString("page_location"))
        assertEquals(listOf(name), heard)
        // The log line carries the full, uncut name, so only the analytics side applies the
        // 40-character limit.
        assertTrue(AndroidRemoteDebugger.Log.lines.any { it.contains("[FirebaseEvent] $name") })
    }
}
