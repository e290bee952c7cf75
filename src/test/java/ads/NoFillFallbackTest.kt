package ads

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.HakiAdManager
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.screen.MainActivity
import com.google.android.gms.ads.AdStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The main screen's collapsible bottom banner (scMain_INLINE_Bottom) gets no fill: its fallback, the
 * plain banner, fills the container instead; with haki_fallback_enabled off the container stays empty.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NoFillFallbackTest {

    @After
    fun reset() {
        AdStandIn.noFillUnits.clear()
        FirebaseRemoteConfig.setServerValues(emptyMap<String, Any>())
        FirebaseRemoteConfig.getInstance().reset()
    }

    /** Starts the app with the collapsible banner's unit out of fill; the blank ads shown at the bottom. */
    private fun bottomAds(host: AppHost): () -> Int {
        AdStandIn.noFillUnits.add(HakiAdManager.ads.factory.mediations.first().bannerCollapsibleBottom.unit.unitId)
        val activity = host.launch().get() as MainActivity
        AppHost.waitUntil(30_000) { activity.navController?.currentDestination?.id == R.id.languageFragment }
        AppHost.idle(1000)
        val container = activity.binding.adsContainerBottom as ViewGroup
        // the blank ads' "Ad" labels (the bar is hidden on this screen)
        fun labels(v: View): Int = if (v is ViewGroup) (0 until v.childCount).sumOf { labels(v.getChildAt(it)) }
            else if (v is TextView && v.text == "Ad") 1 else 0
        return { labels(container) }
    }

    @Test
    fun noFillCollapsibleBannerFallsBackToBanner() = AppHost().use { host ->
        val shown = bottomAds(host)
        AppHost.waitUntil { shown() == 1 }
    }

    @Test
    fun noFallbackWhenDisabledRemotely() = AppHost().use { host ->
        FirebaseRemoteConfig.setServerValues(mapOf("haki_fallback_enabled" to "false"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        assertEquals(0, bottomAds(host)())
    }
}
