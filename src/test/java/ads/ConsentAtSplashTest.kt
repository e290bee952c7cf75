package ads

import app.core.HakiAdManager
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.screen.MainActivity
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * A new user's first start: the splash asks for consent through HakiAdManager.requestConsent (UMP
 * info update, then the form step), the ad SDK is initialised only after that, and the app moves on.
 */
@RunWith(HostRunner::class)
class ConsentAtSplashTest {

    @Test
    fun splashRequestsConsentThenInitialisesSdk() = AppHost().use { host ->
        UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication()).reset()
        FirebaseAnalytics.events.clear()
        assertFalse(HakiAdManager.adManager.sdkManager.initialized.get())

        val activity = host.launch().get() as MainActivity
        AppHost.waitUntil(30_000) { activity.navController?.currentDestination?.id == R.id.languageFragment }
        val consent = FirebaseAnalytics.events.filter { it.first == "hk_consent_gdpr" }.map { it.second.getString("custom_value_01") }
        assertEquals(listOf("Request_Success", "Show_Success"), consent)
        assertTrue(HakiAdManager.adManager.sdkManager.initialized.get())
    }
}
