package app.remoteconfig2

import android.content.Context
import app.context.AppContextHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The remote config start (AdRegistry): fetch and activate on the stand-in, then every registered
 * key is copied into the settings' SharedPreferences and the key listeners hear of it; a realtime
 * update syncs the changed key again. (HakiInitializer sets the context holder at the app's start;
 * here the test does it, as the init chain does not build yet.)
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigSyncTest {

    @After
    fun resetServer() {
        FirebaseRemoteConfig.setServerValues(emptyMap<String, Any>())
        FirebaseRemoteConfig.getInstance().reset()
    }

    @Test
    fun fetchedValuesReachPrefsAndListeners() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        FirebaseRemoteConfig.setServerValues(mapOf("haki_test_unit" to "ca-app-pub-remote", "haki_test_timeout" to "45000"))
        val heard = mutableListOf<String>()
        val unit = AdUnit("haki_test_unit", "local-default")
        val timeout = LongAdUnit("haki_test_timeout", 30000L)
        val property = Reflection.mutableProperty1(MutablePropertyReference1Impl(RemoteConfigSyncTest::class.java, "unit", "getUnit()Ljava/lang/String;", 0))
        unit.bind(property)
        timeout.bind(property)
        AdRegistry.listeners.add { key: Any? -> heard.add(key as String) }

        awaitSync { heard.containsAll(listOf("haki_test_unit", "haki_test_timeout")) }
        val prefs = app.getSharedPreferences("haki-remote-config", Context.MODE_PRIVATE)
        awaitSync { prefs.getString("haki_test_unit", null) == "ca-app-pub-remote" }
        assertEquals(45000L, prefs.getLong("haki_test_timeout", 0))
        assertEquals("ca-app-pub-remote", unit.getValue(this, property))

        // A realtime update reaches the settings too
        heard.clear()
        FirebaseRemoteConfig.setServerValues(mapOf("haki_test_unit" to "ca-app-pub-updated", "haki_test_timeout" to "45000"))
        awaitSync { heard == listOf("haki_test_unit") }
        awaitSync { prefs.getString("haki_test_unit", null) == "ca-app-pub-updated" }
    }

    private fun awaitSync(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(done())
    }
}
