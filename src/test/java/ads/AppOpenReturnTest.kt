package ads

import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.screen.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import core.AppServices
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The user leaves the app (home) and comes back: the process lifecycle's ON_START reaches the
 * AppOpenManager, which shows the scAppOpen_Return app-open ad; none shows while the app stays in
 * front or is left, nor on the return from a system screen that the app opened (the ringtone's
 * settings permission).
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppOpenReturnTest {

    @Test
    fun returnToForegroundShowsAppOpenAd() = AppHost().use { host ->
        FirebaseAnalytics.events.clear()
        val controller = host.launch()
        val activity = controller.get() as MainActivity
        AppHost.waitUntil(30_000) { activity.navController?.currentDestination?.id == R.id.languageFragment }
        // a system screen of the app's own: leaving for it and coming back shows no ad
        AppServices.instance().session().markExternalAction()
        controller.pause().stop()
        AppHost.idle(1000)
        // (restart() starts the activity too)
        controller.restart().resume()
        AppHost.idle(5000)
        assertEquals(0, appOpenShows())

        controller.pause().stop()
        AppHost.idle(1000)
        assertEquals(0, appOpenShows())
        controller.restart().start().resume()
        AppHost.waitUntil(30_000) { appOpenShows() == 1 }
        AppHost.closeAdIfShown()
        AppHost.waitUntil { FirebaseAnalytics.events.any { it.first == "hk_ad_dismiss" } }
    }

    private fun appOpenShows() = FirebaseAnalytics.events.count {
        it.first == "hk_ad_show" && it.second.getString("custom_value_27").orEmpty().startsWith("adType: APP_OPEN")
    }
}
