/*
 * Starts the app under HostRunner on a fixed 411x891dp xxhdpi screen. It checks that the ad
 * manager is initialised, a RemoteDebugTree is planted in Timber and hk_device_info is logged, all
 * before any activity is launched. It then launches MainActivity, waits for the language fragment,
 * checks that ModuleHost holds that activity, and waits for a NativeAdView in the fragment's ads
 * container.
 */
package com.android.haki.system

import android.view.ViewGroup
import app.core.HakiAdManager
import app.lifecycle.ModuleHost
import app.referrer2.RemoteDebugTree
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.databinding.FragmentLanguageBinding
import com.ct3.screen.MainActivity
import com.ct3.screen.language.LanguageFragment
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import timber.log.Timber

/**
 * The process start as on a device: the manifest's HakiContentProviderInitializer builds the Haki layer
 * before the app's screens, and the language screen's HakiAdView gets its native ad from the ad engine.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HakiStartTest {

    @Test
    fun launchInitialisesLayerAndLanguageScreenShowsNativeAd() = AppHost().use { host ->
        assertTrue(HakiAdManager.isInitialized)
        assertTrue(Timber.forest().any { it is RemoteDebugTree })
        assertTrue(FirebaseAnalytics.events.any { it.first == "hk_device_info" })

        val activity = host.launch().get() as MainActivity
        // The wait also requires the fragment's view, because the binding read below needs it; 30
        // s replaces the default 10 s.
        AppHost.waitUntil(30_000) { activity.navController?.currentDestination?.id == R.id.languageFragment && AppHost.screen(activity)?.view != null }
        assertTrue(ModuleHost.getActivity() === activity)
        val container = ((AppHost.screen(activity) as LanguageFragment).binding as FragmentLanguageBinding).adsContainer
        // childCount is checked first, so getChildAt(0) is only read on a non-empty container.
        AppHost.waitUntil(30_000) { (container as ViewGroup).childCount > 0 && container.getChildAt(0) is NativeAdView }
    }
}
