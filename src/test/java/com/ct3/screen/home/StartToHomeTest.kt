package com.ct3.screen.home

import android.app.KeyguardManager
import android.view.View
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.screen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The launcher's start after the first one, and the in-call service's start of the app. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartToHomeTest {
    /** The next test's app is a new install again. */
    @After
    fun newInstall() = HomeSteps.onboardingDone(false)

    @Test
    fun secondStartGoesStraightHome() = AppHost().use { host ->
        val first = host.launch()
        val activity = first.get() as MainActivity
        HomeSteps.waitFor(activity, R.id.languageFragment)
        AppHost.pickLanguage(activity, "English")
        HomeSteps.waitFor(activity, R.id.onboardingFragment)
        while (true) {
            val next = AppHost.viewWithText(activity.window.decorView, activity.getString(R.string.btn_continue))
            if (next == null || next.id != R.id.tv_continue) break
            next.performClick()
            AppHost.idle(500)
        }
        activity.findViewById<View>(R.id.tv_get_start).performClick()
        HomeSteps.waitFor(activity, R.id.ct3)
        first.pause().stop().destroy()

        val second = host.launch().get() as MainActivity
        val seen = mutableListOf<Int>()
        second.navController!!.addOnDestinationChangedListener { _, destination, _ -> seen += destination.id }
        HomeSteps.waitFor(second, R.id.ct3)
        // (the splash may have passed already when the listener is added: it gets the current screen first)
        assertEquals(R.id.ct3, seen.last())
        assertFalse(R.id.languageFragment in seen || R.id.onboardingFragment in seen)
    }

    @Test
    fun callServiceStartShowsOverTheLockScreenAtTheCall() = AppHost().use { host ->
        // a call comes in on a locked phone
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val app = host.launch { putExtra("START_FROM_CALL_SERVICE", true) }
        val activity = app.get() as MainActivity
        assertTrue(shadowOf(activity).showWhenLocked)
        assertTrue(shadowOf(activity).turnScreenOn)
        HomeSteps.waitFor(activity, R.id.fragment_in_call)
        // the call screen is no top-level screen: no tab bar
        assertEquals(View.GONE, activity.binding.bottomNavigationBar.visibility)
        // the call screen goes with its process (it follows the process-wide call state)
        app.pause().stop().destroy()
        Unit
    }
}
