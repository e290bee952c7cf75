/*
 * Walks the language screen's Save flow: pick English, wait for the interstitial dialog, check
 * that navigation is held, close the ad, then expect onboarding and the show and dismiss events.
 * It then asks for a second interstitial through AppContextHolder.showAd and checks, from the
 * returned AdSession and the event count, that no second show happened.
 */
package ads

import ads.inline.AdLoadState
import ads.inline.AdSession
import com.android.haki.ads.base.AdType
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.databinding.FragmentLanguageBinding
import com.ct3.screen.MainActivity
import com.ct3.screen.language.LanguageFragment
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The language screen's Save shows the interstitial of scLanguage_Save_CLICK through the ad engine; the
 * screen moves on only once the user closed it, and another interstitial inside the frequency window
 * (haki_fullscreen_frequency) is skipped with its callback still run.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class InterstitialShowTest {

    @Test
    fun saveShowsInterstitialThenNextOneIsCapped() = AppHost().use { host ->
        FirebaseAnalytics.events.clear()
        val activity = host.launch().get() as MainActivity
        AppHost.waitUntil(30_000) { activity.navController?.currentDestination?.id == R.id.languageFragment && AppHost.screen(activity)?.view != null }
        val list = ((AppHost.screen(activity) as LanguageFragment).binding as FragmentLanguageBinding).rvLanguage
        AppHost.waitUntil(30_000) { AppHost.viewWithText(list, "English") != null }
        AppHost.pickLanguage(activity, "English")
        // The interstitial counts as shown when the latest Robolectric dialog is showing. The 500
        // ms idle gives navigation a chance to run too early, which the next assert would catch.
        AppHost.waitUntil(30_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppHost.idle(500)
        assertEquals(R.id.languageFragment, activity.navController?.currentDestination?.id)
        AppHost.closeAdIfShown()
        AppHost.waitUntil(30_000) { activity.navController?.currentDestination?.id == R.id.onboardingFragment }
        val names = FirebaseAnalytics.events.map { it.first }
        assertTrue(names.toString(), "hk_ad_show" in names && "hk_ad_dismiss" in names)

        // One interstitial show so far; this is the baseline that the capped request must leave
        // unchanged.
        assertEquals(1, interstitialShows())
        var capped: AdSession? = null
        // The callback still runs when the show is skipped, and it is how the test learns the
        // outcome: capped is set from it.
        AppContextHolder.showAd("scDialogInternet_Cancel_CLICK", AdType.INTERSTITIAL) { capped = it }
        AppHost.waitUntil(30_000) { capped != null }
        assertEquals(AdLoadState.SHOW_IGNORED_BY_STRATEGY, capped!!.state)
        assertEquals(1, interstitialShows())
    }

    /**
     * Counts only show events whose custom_value_27 starts with the interstitial ad type, so
     * inline ad shows are left out. A missing parameter becomes an empty string and is not
     * counted.
     */
    private fun interstitialShows() = FirebaseAnalytics.events.count {
        it.first == "hk_ad_show" && it.second.getString("custom_value_27").orEmpty().startsWith("adType: INTERSTITIAL")
    }
}
