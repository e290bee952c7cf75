package com.ct3.screen.home

import android.view.View
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The bottom bar from the launcher's start: tabs switch, the bar only on top-level screens, back. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BottomTabsTest {
    /** The next test's app is a new install again. */
    @After
    fun newInstall() = HomeSteps.onboardingDone(false)

    @Test
    fun tabsSwitchAndTheBarShowsOnTopLevelScreensOnly() = AppHost().use { host ->
        val activity = HomeSteps.startAtHome(host)
        val bar = activity.binding.bottomNavigationBar
        for (tab in listOf(R.id.info, R.id.recentCalls, R.id.call, R.id.ct3)) {
            HomeSteps.tapTab(activity, tab)
            assertEquals(tab, bar.selectedItemId)
            assertEquals(View.VISIBLE, bar.visibility)
        }
        // home's search bar opens search, which is not a top-level screen: bar and bottom ad go
        activity.findViewById<View>(R.id.flSearch).performClick()
        HomeSteps.waitFor(activity, R.id.searchFragment)
        assertEquals(View.GONE, bar.visibility)
        assertEquals(View.GONE, activity.binding.adsContainerBottom.visibility)
        HomeSteps.pressBack(activity)
        HomeSteps.waitFor(activity, R.id.ct3)
        assertEquals(View.VISIBLE, bar.visibility)
    }

    @Test
    fun backOnATabGoesHomeAndBackOnHomeExitsOnASecondPressWithinTwoSeconds() = AppHost().use { host ->
        val activity = HomeSteps.startAtHome(host)
        HomeSteps.tapTab(activity, R.id.recentCalls)
        HomeSteps.pressBack(activity)
        HomeSteps.waitFor(activity, R.id.ct3)
        assertEquals(R.id.ct3, activity.binding.bottomNavigationBar.selectedItemId)

        val toastsBefore = ShadowToast.shownToastCount()
        HomeSteps.pressBack(activity)
        assertEquals(activity.getString(R.string.exit_message), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // a second press after the 2 s window only warns again
        Thread.sleep(2100)
        HomeSteps.pressBack(activity)
        assertEquals(toastsBefore + 2, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)
        HomeSteps.pressBack(activity)
        assertTrue(activity.isFinishing)
    }
}
