/*
 * Exercises the backgrounds browser opened with OPEN_FROM_CUSTOMIZE set, pushed on top of the
 * customize destination. openBackgrounds waits for categories, navigates to customize and then to
 * the browser, and waits until the shown page lists more than one row. The page helper returns the
 * resumed BackgroundPageFragment among the pager's child fragments. One test compares the tabs and
 * the first page with what the content server returns for the first category, then taps a theme
 * and expects it in the preview. The other goes from the gallery tile through picker and crop and
 * expects the cropped file as the preview background.
 */
package com.ct3.screen.background

import android.view.View
import androidx.core.os.bundleOf
import app.background.BackgroundPageFragment
import app.data.remote.ContentClientFactory
import app.data.remote.ContentRepository
import app.home.items.SelectBackgroundItem
import app.home.items.ThemeItem
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.data.model.CategoryModel
import com.ct3.galleryPhoto
import com.ct3.pickAndCrop
import com.ct3.screen.MainActivity
import com.ct3.screen.imagepicker.ImagePickerFragment
import com.ct3.screen.preview.PreviewFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The backgrounds screen opened from customize ("see all" of its background section). */
@RunWith(HostRunner::class)
class BackgroundScreenTest {
    private fun openBackgrounds(host: AppHost): MainActivity {
        val activity = host.launch().get() as MainActivity
        // Categories must be loaded first because the tab titles and the first page's content come
        // from them.
        AppHost.waitUntil { activity.viewModel.dataState.value.categories.isNotEmpty() }
        activity.navController!!.navigate(R.id.info)
        // as customize's background "see all" does after its ad (CustomizeModelsBuilder kind 2)
        activity.navController!!.navigate(R.id.action_global_to_browseFragment, bundleOf("OPEN_FROM_CUSTOMIZE" to true))
        // Elvis binds tighter than the comparison, so with no page yet the count is 0. More than
        // one row means the gallery tile plus at least one theme.
        AppHost.waitUntil { page(activity)?.getBinding()?.rvThemes?.childCount ?: 0 > 1 }
        return activity
    }

    /** The page the pager shows. */
    private fun page(activity: MainActivity): BackgroundPageFragment? =
        (AppHost.screen(activity) as? BackgroundFragment)?.childFragmentManager?.fragments
            ?.filterIsInstance<BackgroundPageFragment>()?.firstOrNull { it.isResumed }

    @Test
    fun categoryPagesAndAPickOpensThePreview() = AppHost().use { host ->
        val activity = openBackgrounds(host)
        // Taken after loading, these are the same categories the tabs were built from.
        val categories = activity.viewModel.dataState.value.categories
        val tabs = (AppHost.screen(activity) as BackgroundFragment).binding!!.tabHome
        // The tabs are the server's categories followed by hot, live and vip, in that order.
        assertEquals((categories + listOf(CategoryModel.hotCategory, CategoryModel.liveCategory, CategoryModel.vipCategory)).map { it.name },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // the first page: the from-gallery tile, then the themes of the first category
        val served = runBlocking { ContentRepository(ContentClientFactory.create(RuntimeEnvironment.getApplication())).getCategoryThemes(categories[0]) }
        val list = page(activity)!!.getBinding()!!.rvThemes
        // Waiting until every ThemeItem is present avoids comparing a list that is still being
        // built.
        AppHost.waitUntil { (list.adapter as EpoxyControllerAdapter).copyOfModels.count { it is ThemeItem } == served.size }
        val models = (list.adapter as EpoxyControllerAdapter).copyOfModels
        assertTrue(models[0] is SelectBackgroundItem)
        assertEquals(served.map { it.id }, models.filterIsInstance<ThemeItem>().map { it.theme.id })

        // Child 1 is the first theme, because child 0 is the gallery tile.
        list.getChildAt(1).findViewById<View>(R.id.cvTheme).performClick()
        // An interstitial can come before the preview, so it is closed on each poll. The picked
        // theme arrives as the last of the preview's avatars.
        AppHost.waitUntil { AppHost.closeAdIfShown(); (AppHost.screen(activity) as? PreviewFragment)?.viewModel?.avatars?.value?.isNotEmpty() == true }
        val theme = (AppHost.screen(activity) as PreviewFragment).viewModel.avatars.value.last()
        assertEquals(served[0].id, theme.id)
        // The theme keeps the category it was picked from.
        assertEquals(categories[0].id, theme.category!!.id)
    }

    /** The from-gallery tile: image picker, crop, and the cropped file becomes the preview's background. */
    @Test
    fun fromGalleryCropHandsTheFileToThePreview() = AppHost().use { host ->
        galleryPhoto("wall.png")
        val activity = openBackgrounds(host)
        // Child 0 is the from-gallery tile.
        page(activity)!!.getBinding()!!.rvThemes.getChildAt(0).performClick()
        AppHost.waitUntil { AppHost.closeAdIfShown(); AppHost.screen(activity) is ImagePickerFragment }
        // KEY_RESULT tells the picker which kind of pick to answer with, here a background.
        assertEquals("KEY_BACKGROUND", AppHost.screen(activity)!!.requireArguments().getString("KEY_RESULT"))
        pickAndCrop(activity)
        AppHost.waitUntil { AppHost.closeAdIfShown(); (AppHost.screen(activity) as? PreviewFragment)?.viewModel?.avatars?.value?.isNotEmpty() == true }
        val theme = (AppHost.screen(activity) as PreviewFragment).viewModel.avatars.value.last()
        val cropped = File(theme.themeUrl)
        // The cropped image is written directly into filesDir/crop.
        assertEquals(File(RuntimeEnvironment.getApplication().filesDir, "crop"), cropped.parentFile)
        assertTrue(cropped.length() > 0)
        // the backgrounds screen is gone from under the preview: back leads to customize
        assertEquals(R.id.info, activity.navController!!.previousBackStackEntry!!.destination.id)
    }
}
