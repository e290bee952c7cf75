package ads

import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.screen.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * An inline ad whose placement has a frequency refreshes in place that often: with the remote
 * placement of the language screen's native ad set to 1000 ms, the ad, once shown, is loaded and
 * shown again and again by the refresh loop its view's ScheduledAction starts, while the screen
 * stays open.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class InlineRefreshTest {

    @After
    fun resetServer() {
        FirebaseRemoteConfig.setServerValues(emptyMap<String, Any>())
        FirebaseRemoteConfig.getInstance().reset()
    }

    @Test
    fun nativeAdRefreshesAtItsPlacementFrequency() = AppHost().use { host ->
        FirebaseAnalytics.events.clear()
        FirebaseRemoteConfig.setServerValues(mapOf(
            "scLanguage_INLINE_Native" to """{"id": "scLanguage_INLINE_Native", "adType": "NATIVE", "enable": true, "reload": true, "frequency": 1000}"""))
        // as the process start's fetch does when the config is not yet fetched in this process
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val activity = host.launch().get() as MainActivity
        AppHost.waitUntil(30_000) { activity.navController?.currentDestination?.id == R.id.languageFragment }
        AppHost.waitUntil(30_000) { nativeShows() >= 1 }
        AppHost.waitUntil(30_000) { nativeShows() >= 3 }
        assertEquals(R.id.languageFragment, activity.navController?.currentDestination?.id)
    }

    private fun nativeShows() = FirebaseAnalytics.events.count {
        it.first == "hk_ad_show" && it.second.getString("custom_value_27").orEmpty().startsWith("adType: NATIVE")
    }
}
