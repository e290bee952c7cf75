package com.ct3.browse

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ct3.AppHost
import com.ct3.R
import com.ct3.screen.MainActivity
import com.ct3.screen.home.HomeFragment

/** A new user's start by clicks (language, onboarding, get started) up to the home tab. */
fun AppHost.startHome(): MainActivity {
    forgetTheUser()
    val activity = launch().get() as MainActivity
    AppHost.waitUntil { at(activity) == R.id.languageFragment && AppHost.screen(activity)?.view != null }
    AppHost.pickLanguage(activity, "English")
    AppHost.waitUntil { AppHost.closeAdIfShown(); at(activity) == R.id.onboardingFragment }
    while (true) {
        AppHost.idle(300)
        val next = AppHost.viewWithText(activity.window.decorView, activity.getString(R.string.btn_continue))
        if (next == null || next.id != R.id.tv_continue) break
        next.performClick()
    }
    activity.findViewById<View>(R.id.tv_get_start).performClick()
    waitScreen<HomeFragment>(activity)
    return activity
}

/**
 * A new user has nothing stored. The app's prefs object (AdRegistry's) outlives a test in this JVM, so the walk
 * starts from an empty one and each test class leaves it empty (@After) for the next test's first start.
 */
fun forgetTheUser() {
    (app.remoteconfig2.AdRegistry.`prefs$delegate`.value as android.content.SharedPreferences).edit().clear().commit()
}

fun at(activity: MainActivity) = activity.navController?.currentDestination?.id

/** Waits (closing the interstitials shown on the way) until the navigation host shows a [T]. */
inline fun <reified T> waitScreen(activity: MainActivity): T {
    AppHost.waitUntil { AppHost.closeAdIfShown(); (AppHost.screen(activity) as? T)?.let { (it as androidx.fragment.app.Fragment).view } != null }
    return AppHost.screen(activity) as T
}

/** The user's tap, after the pause a user takes (the app ignores taps closer than 500 ms). */
fun tap(view: View) {
    AppHost.idle(600)
    view.performClick()
    AppHost.idle(300)
}

/** The system back, as the user presses it. */
fun back(activity: MainActivity) {
    AppHost.idle(600)
    activity.onBackPressedDispatcher.onBackPressed()
    AppHost.idle(300)
}

/** The view with [id] that [match] accepts in [list] (nested lists too), scrolled into sight. */
fun itemOf(list: RecyclerView, id: Int, match: (View) -> Boolean = { true }): View =
    find(list, id, match) ?: error("no such item")

private fun find(v: View, id: Int, match: (View) -> Boolean): View? {
    if (v.id == id && match(v)) return v
    if (v is RecyclerView) {
        for (position in 0 until (v.adapter?.itemCount ?: 0)) {
            v.scrollToPosition(position)
            AppHost.idle(100)
            for (i in 0 until v.childCount) find(v.getChildAt(i), id, match)?.let { return it }
        }
    } else if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), id, match)?.let { return it }
    return null
}

/** The themes [list] shows as cards, in its order (none before its first models). */
fun themesShown(list: RecyclerView): List<Long> = (list.adapter as com.airbnb.epoxy.EpoxyControllerAdapter?)?.copyOfModels.orEmpty()
    .filterIsInstance<app.home.items.ThemeItem>().map { it.theme.id }

/** The view of the first Epoxy model of [list] that [match] accepts, scrolled into sight. */
fun viewOfModel(list: RecyclerView, match: (Any) -> Boolean): View {
    val position = (list.adapter as com.airbnb.epoxy.EpoxyControllerAdapter).copyOfModels.indexOfFirst(match)
    check(position >= 0) { "no such model" }
    list.scrollToPosition(position)
    AppHost.idle(200)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The list of home's page whose tab ends with [tab] (HOT, or a category's name), the tab selected. */
fun homePage(activity: MainActivity, tab: String): RecyclerView {
    val home = waitScreen<HomeFragment>(activity)
    val tabs = (home.binding as com.ct3.databinding.FragmentHomeBinding).tabHome
    tabs.getTabAt((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text!!.endsWith(tab) })!!.select()
    val id = if (tab == "HOT") -1L else activity.viewModel.dataState.value.categories.first { it.name == tab }.id
    var list: RecyclerView? = null
    AppHost.waitUntil {
        // the pages of an earlier visit stay in the fragment manager, without views
        list = home.childFragmentManager.fragments.filterIsInstance<app.home2.HomePageFragment>()
            .filter { it.isResumed && it.category.id == id }
            .mapNotNull { (it.binding as com.ct3.databinding.FragmentHomePageBinding?)?.rcv }.firstOrNull { it.childCount > 0 }
        list != null
    }
    return list!!
}

/** The list row holding [view]. */
fun rowOf(view: View): View {
    var row = view
    while (row.parent !is RecyclerView) row = row.parent as View
    return row
}
