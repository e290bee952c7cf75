package com.ct3.screen.home

import android.view.View
import android.widget.ImageView
import app.home.items.ThemeItem
import app.home2.HomePageFragment
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ct3.AppHost
import com.ct3.browse.themesShown
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.databinding.FragmentHomePageBinding
import com.ct3.screen.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Home from the launcher's start: the content server's categories as tabs next to HOT, Live and VIP,
 * each page filled from the server, a theme tap counted on the server, the HOT page's banner, tags and
 * categories opening their screens; with the server down home still comes up.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomePagesTest {
    /** The next test's app is a new install again. */
    @After
    fun newInstall() = HomeSteps.onboardingDone(false)

    @Test
    fun tabsAndPagesComeFromTheServer() = AppHost().use { host ->
        // a category and a theme of it added to the server's data before this start (Nature has no order: last)
        host.server.rows("ct3_categories").add(HashMap(host.server.rows("ct3_categories")[3]).apply {
            put("id", 9); put("name", "Space"); put("nameId", "space"); put("order", 9)
        })
        val themes = host.server.rows("themes_v2")
        themes.add(HashMap(themes.first { (it["id"] as Number).toInt() == 6 }).apply { put("id", 9); put("tag", "9") })
        val activity = HomeSteps.startAtHome(host)
        val tabs = activity.findViewById<TabLayout>(R.id.tabHome)
        AppHost.waitUntil { tabs.tabCount > 3 }
        assertEquals(listOf("Love", "Neon", "Cars", "Space", "Nature", "🔥 HOT", "👁️ Live", "👑 VIP"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // a category's page: its themes, with the server's image in the card
        val space = page(activity, tabs, 3)
        assertEquals(listOf(9L), themesShown(space))
        AppHost.waitUntil { (HomeSteps.shown(space, R.id.ivImage).first() as ImageView).drawable?.intrinsicWidth ?: 0 > 50 }
        // Live and VIP: the server's live and premium themes
        fun ids(filter: (Map<String, Any?>) -> Boolean) = themes.filter(filter).sortedWith(
            compareByDescending<Map<String, Any?>> { (it["install"] as Number).toInt() }.thenByDescending { (it["count"] as Number).toInt() })
            .map { (it["id"] as Number).toLong() }
        assertEquals(ids { it["type"] == "LIVE" }, themesShown(page(activity, tabs, 6)))
        assertEquals(ids { it["isPremium"] == true }, themesShown(page(activity, tabs, 7)))

        // HOT: banner (avatar and call button), the server's tags, categories and trending themes
        val hot = page(activity, tabs, 5)
        assertNotNull(AppHost.viewWithText(hot, "#love"))
        assertEquals(View.VISIBLE, HomeSteps.shown(hot, R.id.imgButtonCall).single().visibility)
        assertEquals(ids { it["isTrending"] == true }, themesShown(hot))
        // tapping a trending theme: interstitial, the theme counted on the server, its preview
        val first = themes.first { (it["id"] as Number).toInt() == 2 }
        val count = (first["count"] as Number).toInt()
        val position = (hot.adapter as EpoxyControllerAdapter).copyOfModels.indexOfFirst { it is ThemeItem }
        hot.scrollToPosition(position)
        AppHost.idle(300)
        hot.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cvTheme).performClick()
        HomeSteps.waitFor(activity, R.id.previewFragment)
        AppHost.waitUntil { (first["count"] as Number).toInt() == count + 1 }
    }

    @Test
    fun serverDownStillStartsWithTheBuiltInTabs() = AppHost().use { host ->
        host.server.stop()
        val activity = HomeSteps.startAtHome(host)
        val tabs = activity.findViewById<TabLayout>(R.id.tabHome)
        AppHost.waitUntil { tabs.tabCount > 0 }
        AppHost.idle(1000)
        // every fetch fails into an empty list: no server categories, HOT shows its banner only
        assertEquals(listOf("🔥 HOT", "👁️ Live", "👑 VIP"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val hot = page(activity, tabs, 0)
        assertTrue(themesShown(hot).isEmpty())
        assertEquals(View.VISIBLE, HomeSteps.shown(hot, R.id.imgAvatar).single().visibility)
        assertEquals(emptyList<View>(), HomeSteps.shown(hot, R.id.tvTag))
    }

    @Test
    fun hotPageItemsOpenTheirScreens() = AppHost().use { host ->
        val activity = HomeSteps.startAtHome(host)
        // the banner's avatar and call button (BannerClickType's order picks the screen), a tag, a category
        for ((tap, screen) in listOf<Pair<(View) -> View, Int>>(
            { hot: View -> HomeSteps.shown(hot, R.id.imgAvatar).single() } to R.id.seeAllAvatarFragment,
            { hot: View -> HomeSteps.shown(hot, R.id.imgButtonCall).single() } to R.id.seeAllButtonFragment,
            { hot: View -> AppHost.viewWithText(hot, "#love")!!.parent as View } to R.id.searchFragment,
            { hot: View -> HomeSteps.shown(hot, R.id.ivThumbnail).first().parent as View } to R.id.categoryFragment,
        )) {
            // home comes back with a new view: its tabs again
            val tabs = activity.findViewById<TabLayout>(R.id.tabHome)
            AppHost.waitUntil { tabs.tabCount > 3 }
            tabs.getTabAt(4)!!.select()
            val window = activity.window.decorView
            AppHost.waitUntil { AppHost.viewWithText(window, "#love") != null }
            AppHost.idle(500)
            tap(window).performClick()
            HomeSteps.waitFor(activity, screen)
            activity.navController!!.popBackStack(R.id.ct3, false)
            HomeSteps.waitFor(activity, R.id.ct3)
        }
    }

    /** Selects the tab at [index] and waits for its page's list. */
    private fun page(activity: MainActivity, tabs: TabLayout, index: Int): EpoxyRecyclerView {
        tabs.getTabAt(index)!!.select()
        val home = AppHost.screen(activity)!!
        var list: EpoxyRecyclerView? = null
        AppHost.waitUntil {
            val page = home.childFragmentManager.fragments.filterIsInstance<HomePageFragment>()
                .firstOrNull { it.isResumed && it.category.name == tabs.getTabAt(index)!!.text.toString() }
            list = (page?.binding as FragmentHomePageBinding?)?.rcv
            (list?.adapter?.itemCount ?: 0) > 0
        }
        AppHost.idle(500)
        return list!!
    }
}
