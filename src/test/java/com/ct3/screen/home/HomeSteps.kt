package com.ct3.screen.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.AppPrefs
import com.ct3.AppHost
import com.ct3.R
import com.ct3.screen.MainActivity
import androidx.navigation.fragment.FragmentNavigator
import org.robolectric.android.controller.ActivityController

/** The user's steps on the home screens that the tests of this package share. */
object HomeSteps {
    /** A returning user's start (onboarding done on an earlier start): the launcher intent, then home. */
    fun startAtHome(host: AppHost): MainActivity = launchAtHome(host).get() as MainActivity

    fun launchAtHome(host: AppHost): ActivityController<Activity> {
        onboardingDone(true)
        val controller = host.launch()
        waitFor(controller.get() as MainActivity, R.id.ct3)
        return controller
    }

    fun destination(activity: MainActivity) = activity.navController?.currentDestination?.id

    /** Waits until the navigation host shows [destination]'s screen (closing any full-screen ad on the way). */
    fun waitFor(activity: MainActivity, destination: Int) = try {
        AppHost.waitUntil(30_000) {
            AppHost.closeAdIfShown()
            val screen = AppHost.screen(activity)
            destination(activity) == destination && screen?.view != null &&
                (activity.navController!!.currentDestination as? FragmentNavigator.Destination)?.className == screen.javaClass.name
        }
    } catch (e: IllegalStateException) {
        throw AssertionError("waiting for ${activity.resources.getResourceEntryName(destination)}: at " +
            "${destination(activity)?.let { activity.resources.getResourceEntryName(it) }} (${AppHost.screen(activity)})")
    }

    /** The user's own choice on an earlier start: onboarding done (or not yet, for a new user). */
    fun onboardingDone(done: Boolean) {
        AppPrefs.INSTANCE.showOnboarding = !done
        AppHost.waitUntil { AppPrefs.INSTANCE.showOnboarding == !done }
    }

    /** Taps a bottom-bar item, as the user does. */
    fun tapTab(activity: MainActivity, itemId: Int) {
        activity.binding.bottomNavigationBar.findViewById<View>(itemId).performClick()
        waitFor(activity, itemId)
    }

    fun pressBack(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.idle(300)
    }

    /** The shown views under [root] with this id, in layout order. */
    fun shown(root: View, id: Int): List<View> {
        if (root.visibility != View.VISIBLE) return emptyList()
        val own = if (root.id == id) listOf(root) else emptyList()
        return own + if (root is ViewGroup) (0 until root.childCount).flatMap { shown(root.getChildAt(it), id) } else emptyList()
    }
}
