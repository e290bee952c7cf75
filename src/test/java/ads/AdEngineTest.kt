package ads

import ad.mediation.InterstitialAd2
import ads.admob.InterstitialProvider
import ads.inline.AdLoadState
import ads.inline.AdLockHolder
import ads.inline.AdSession
import ads.interceptor.AdFrequencyInterceptor
import ads.interceptor.AdInterceptor
import ads.interceptor.DebugInterceptor
import android.app.Dialog
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.core.HakiAdManager
import com.android.haki.ads.base.AdType
import com.android.haki.ads.base.HakiAdView
import com.ct3.R
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The ad engine on the stand-in SDKs, driven the way the screens drive it: the show-ad helper from
 * a FragmentActivity, HakiAdView inflated from a layout, the app-open ad through the process
 * lifecycle.
 */
@RunWith(AndroidJUnit4::class)
class AdEngineTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        AdStandIn.noFill = false
        AdStandIn.noFillUnits.clear()
        FirebaseAnalytics.events.clear()
        AdFrequencyInterceptor.lastShownTime = 0L
        ShadowDialog.reset()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shownAd(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun events() = FirebaseAnalytics.events.map { it.first }

    @Test
    fun getAdWrapsTheMediationSlotInTheInterceptorChain() {
        val ad = HakiAdManager.getAd("scPreview_BACK", AdType.INTERSTITIAL)
        assertTrue(ad is DebugInterceptor)
        val slot = (ad as AdInterceptor).rootAd as InterstitialAd2
        assertTrue(slot.unit is InterstitialProvider)
        assertEquals(AdType.INTERSTITIAL, ad.type())
    }

    @Test
    fun backPressShowsInterstitialThenCallbackAndIsSkippedInsideTheFrequencyWindow() {
        val sessions = mutableListOf<AdSession>()
        AppContextHolder.showAd("scPreview_BACK", AdType.INTERSTITIAL) { sessions += it }
        idle()
        val dialog = shownAd()
        assertNotNull(dialog)
        assertTrue(sessions.isEmpty())
        dialog!!.dismiss()
        idle()
        assertEquals(1, sessions.size)
        assertTrue(sessions[0].dismissed)
        assertTrue(events().containsAll(listOf("hk_ad_show", "hk_ad_dismiss")))

        // A second back press inside haki_fullscreen_frequency: no ad, the callback runs at once.
        AppContextHolder.showAd("scPreview_BACK", AdType.INTERSTITIAL) { sessions += it }
        idle()
        assertEquals(2, sessions.size)
        assertEquals(AdLoadState.SHOW_IGNORED_BY_STRATEGY, sessions[1].state)
        assertTrue(shownAd() == null)
    }

    @Test
    fun rewardedAdUnlocksOnlyAfterTheReward() {
        var unlocked = 0
        AdStandIn.noFill = true
        AppContextHolder.showAd("scPreview_Apply_Rewarded_CLICK", AdType.REWARDED) { unlocked++ }
        idle()
        assertEquals(0, unlocked)

        AdStandIn.noFill = false
        AppContextHolder.showAd("scPreview_Apply_Rewarded_CLICK", AdType.REWARDED) { unlocked++ }
        idle()
        assertEquals(0, unlocked)
        shownAd()!!.dismiss()
        idle()
        assertEquals(1, unlocked)
        assertTrue(events().contains("hk_ad_rewarded"))
    }

    private fun adView(placementId: String): HakiAdView {
        val view = LayoutInflater.from(activity).inflate(R.layout.haki_ad_base_item, null) as HakiAdView
        activity.setContentView(view)
        view.placementId = placementId
        return view
    }

    @Test
    fun bannerAndNativeLoadIntoHakiAdView() {
        val banner = adView("scSetting_INLINE_Bottom")
        banner.loadAd()
        idle()
        assertTrue(banner.getChildAt(0) is AdView)

        val native = adView("scRingtone_INLINE_Top")
        native.loadAd()
        idle()
        assertTrue(native.getChildAt(0) is NativeAdView)
        assertNotNull(native.findViewById<View>(R.id.haki_ad_native_title))
    }

    @Test
    fun noFillPrimaryFallsBackToTheBanner() {
        // A placement the config does not list keeps the view's own type.
        val view = adView("scTest_INLINE_Adaptive")
        view.adType = AdType.BANNER_ADAPTIVE
        val primary = HakiAdManager.getAd("scTest_INLINE_Adaptive", AdType.BANNER_ADAPTIVE).unitId
        AdStandIn.noFillUnits.add(primary)
        var session: AdSession? = null
        HakiAdView.loadAd(view) { session = it }
        idle()
        assertTrue(view.getChildAt(0) is AdView)
        assertTrue(session!!.dismissed)
    }

    @Test
    fun inlineAdsHideWhileAFullscreenAdShows() {
        val banner = adView("scSetting_INLINE_Bottom")
        banner.loadAd()
        idle()
        AppContextHolder.showAd("scPreview_BACK", AdType.INTERSTITIAL) {}
        idle()
        assertTrue(AdLockHolder.INSTANCE.get())
        assertEquals(View.INVISIBLE, banner.visibility)
        shownAd()!!.dismiss()
        idle()
        assertEquals(View.VISIBLE, banner.visibility)
    }

    @Test
    fun appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        idle()
        // To the background (the process lifecycle stops 700 ms after the last activity), and back.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
        controller.start().resume()
        idle()
        assertNotNull(shownAd())
    }

    @Test
    fun consentAtSplashInitialisesTheAdSdk() {
        var status: GdprStatus? = null
        HakiAdManager.requestConsent(activity) { status = it }
        idle()
        assertTrue(status!!.canRequestAd)
        assertTrue(HakiAdManager.adManager.sdkManager.initialized.get())
    }

    @Test
    fun aTestAdLabelTurnsHakiAdsOff() {
        val banner = adView("scSetting_INLINE_Bottom")
        banner.loadAd()
        idle()
        ((banner.getChildAt(0) as AdView).getChildAt(0) as android.view.ViewGroup)
            .addView(android.widget.TextView(activity).apply { text = "Test Ad" })
        // the guard looks 500 ms after an impression
        AppContextHolder.showAd("scPreview_BACK", AdType.INTERSTITIAL) {}
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        Thread.sleep(200)
        idle()
        assertFalse(HakiAdManager.adManager.enabled)
        assertTrue(events().contains("hk_test_ad_detected"))
    }
}
