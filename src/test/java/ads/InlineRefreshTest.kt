/*
 * Launches the app with one placement's remote config overridden, waits for the language screen,
 * then watches its ad container until the native ad view in it is replaced by a different one. The
 * @After hook clears the override so later tests start from the default config.
 */
package ads

import android.view.ViewGroup
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.databinding.FragmentLanguageBinding
import com.ct3.screen.MainActivity
import com.ct3.screen.language.LanguageFragment
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * An inline placement given a refresh frequency by remote config (its own key) reloads its ad in the
 * same HakiAdView every that many milliseconds: the language screen's native gets a new ad view.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class InlineRefreshTest {

    /**
     * Runs after each test so the served values set below do not carry into other tests that share
     * the same remote config.
     */
    @After
    fun reset() {
        FirebaseRemoteConfig.setServerValues(emptyMap<String, Any>())
        FirebaseRemoteConfig.getInstance().reset()
    }

    @Test
    fun nativeRefreshesAtPlacementFrequency() = AppHost().use { host ->
        FirebaseRemoteConfig.setServerValues(mapOf("scLanguage_INLINE_Native" to
            """{"id":"scLanguage_INLINE_Native","adType":"NATIVE","enable":true,"reload":true,"frequency":3000}"""))
        // Activated before launch, so the language screen's native placement already has the 3000
        // ms frequency when its ad is first built.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val activity = host.launch().get() as MainActivity
        AppHost.waitUntil(30_000) { activity.navController?.currentDestination?.id == R.id.languageFragment && AppHost.screen(activity)?.view != null }
        val container = ((AppHost.screen(activity) as LanguageFragment).binding as FragmentLanguageBinding).adsContainer as ViewGroup
        AppHost.waitUntil(30_000) { container.getChildAt(0) is NativeAdView }
        val first = container.getChildAt(0)
        // An identity check, not a type check: a refresh must put a new NativeAdView object in the
        // container. At 3000 ms per refresh, the 30 s wait spans about ten refresh periods.
        AppHost.waitUntil(30_000) { container.getChildAt(0) is NativeAdView && container.getChildAt(0) !== first }
        // Only one child remains, so the new ad replaced the old view rather than being added
        // beside it.
        assertTrue(container.childCount == 1)
    }
}
