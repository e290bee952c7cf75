/*
 * Opens home's first category card and checks the category screen against the seeded server data.
 * It checks the list order under each of the filter popup's three sorts, that a tapped theme opens
 * its own preview, and that backing out shows an interstitial before home. Each read of the list
 * in shown first idles the main looper, so the latest sort has reached the views. The sort helper
 * opens the popup from the filter icon, taps one choice and requires the popup to have closed.
 */
package com.ct3.browse

import ads.interceptor.AdFrequencyInterceptor
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.databinding.FragmentCategoryBinding
import com.ct3.databinding.PopupFilterBinding
import com.ct3.screen.category.CategoryFragment
import com.ct3.screen.home.HomeFragment
import com.ct3.screen.preview.PreviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CategoryScreenTest {
    @After
    fun leave() = forgetTheUser()

    /** The themes the list shows, in its order. */
    private fun shown(list: EpoxyRecyclerView): List<Long> {
        // Idles 300 ms first, so a new sort's models have been bound to views before they are
        // read.
        AppHost.idle(300)
        return themesShown(list)
    }

    private fun sort(fragment: CategoryFragment, choice: (PopupFilterBinding) -> TextView) {
        tap((fragment.binding as FragmentCategoryBinding).ivFilter)
        // The filter popup is a PopupWindow, so it is taken from the application shadow's latest
        // popup.
        val popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        tap(choice(PopupFilterBinding.bind(popup.contentView)))
        // Choosing a sort must also dismiss the popup.
        assertTrue(!popup.isShowing)
    }

    /** Home's first category card: its themes from the server, sorted three ways, one opened, then back out past the ad. */
    @Test
    fun categoryThemesSortOpenAndBack(): Unit = AppHost().use { host ->
        val activity = host.startHome()
        tap(itemOf(homePage(activity, "HOT"), R.id.ivThumbnail).parent as View)

        // Love (seed): themes 1 (installed 120 times, 1 May) and 3 (80, 3 May), most installed first
        val fragment = waitScreen<CategoryFragment>(activity)
        assertEquals("Love", (fragment.binding as FragmentCategoryBinding).tvTitle.text.toString())
        val list = (fragment.binding as FragmentCategoryBinding).rvThemes
        AppHost.waitUntil { shown(list).isNotEmpty() }
        // The default order matches Popular: theme 1, with 120 installs, comes before theme 3,
        // with 80.
        assertEquals(listOf(1L, 3L), shown(list))
        sort(fragment) { it.tvNewest }
        assertEquals(listOf(3L, 1L), shown(list))
        sort(fragment) { it.tvPopular }
        assertEquals(listOf(1L, 3L), shown(list))
        sort(fragment) { it.tvRandom }
        // Random has no fixed order, so only the set of themes is compared.
        assertEquals(listOf(1L, 3L), shown(list).sorted())

        // a theme: the preview on it
        val first = shown(list).first()
        // itemOf takes the first card, so the preview must show the first theme that shown
        // returned.
        tap(itemOf(list, R.id.cvTheme))
        assertEquals(first, waitScreen<PreviewFragment>(activity).getCurrentTheme()!!.id)
        back(activity)
        waitScreen<CategoryFragment>(activity)

        // back: the screen's interstitial first, then home
        AdFrequencyInterceptor.lastShownTime = 0L
        back(activity)
        AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // While the interstitial shows, the category screen stays current; home follows only after
        // the ad.
        assertTrue(AppHost.screen(activity) is CategoryFragment)
        waitScreen<HomeFragment>(activity)
        // The function is declared Unit, so the block ends with Unit rather than with the
        // HomeFragment.
        Unit
    }
}
