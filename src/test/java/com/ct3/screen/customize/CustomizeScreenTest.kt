/*
 * Tests the customize destination built from the main view model's data: avatar, button and
 * background sections, then trending themes. The start helper waits for trending to load, and
 * openCustomize navigates to info and waits for more than six rows. The row helper scrolls to the
 * first model that matches a check and returns its view. The pick helper taps, then waits, closing
 * any ad, for a different screen that has a view. The back helper pops to the language screen, so
 * each pick begins from a freshly opened customize screen. The first test checks each section's
 * contents and where each pick goes, and the second crops a gallery photo into the preview's
 * avatar.
 */
package com.ct3.screen.customize

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.home.items.HeaderTitleItem
import app.home.items.SelectBackgroundItem
import app.home.items.ThemeItem
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.data.model.AvatarModel
import com.ct3.galleryPhoto
import com.ct3.pickAndCrop
import com.ct3.screen.MainActivity
import com.ct3.screen.background.BackgroundFragment
import com.ct3.screen.imagepicker.ImagePickerFragment
import com.ct3.screen.preview.PreviewFragment
import com.ct3.screen.seeall.SeeAllAvatarFragment
import com.ct3.screen.seeall.SeeAllButtonFragment
import items.AvatarCropItem
import items.AvatarItem
import items.ButtonItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The customize tab: its sections from the content server, and where each of its picks goes. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CustomizeScreenTest {
    private fun start(host: AppHost): MainActivity {
        val activity = host.launch().get() as MainActivity
        AppHost.waitUntil { activity.viewModel.dataState.value.trending.isNotEmpty() }
        return activity
    }

    /** The customize tab's destination, as the bottom bar opens it. */
    private fun openCustomize(activity: MainActivity): CustomizeFragment {
        activity.navController!!.navigate(R.id.info)
        // Waiting for more than six rows lets the later sections exist before rows are looked up.
        AppHost.waitUntil { ((AppHost.screen(activity) as? CustomizeFragment)?.binding?.epoxyRecyclerView?.childCount ?: 0) > 6 }
        return AppHost.screen(activity) as CustomizeFragment
    }

    /**
     * copyOfModels is the full model list, including rows not laid out.
     */
    private fun models(customize: CustomizeFragment): List<EpoxyModel<*>> =
        (customize.binding!!.epoxyRecyclerView.adapter as EpoxyControllerAdapter).copyOfModels

    /** The shown row of the first model of this kind. */
    private fun row(customize: CustomizeFragment, kind: (EpoxyModel<*>) -> Boolean): View {
        val list = customize.binding!!.epoxyRecyclerView
        val position = models(customize).indexOfFirst(kind)
        // A row off screen has no view holder, so the list is scrolled to it and the host idles
        // before the lookup.
        list.scrollToPosition(position)
        AppHost.idle(300)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps on the customize tab, then waits (closing the interstitial) for the screen it opens. */
    private fun pick(activity: MainActivity, tap: (CustomizeFragment) -> Unit): Fragment {
        tap(openCustomize(activity))
        // Any ad is closed before each check, so an interstitial over the new screen does not
        // block the wait. The screen must differ from customize and have its view.
        AppHost.waitUntil { AppHost.closeAdIfShown(); AppHost.screen(activity).let { it !is CustomizeFragment && it?.view != null } }
        return AppHost.screen(activity)!!
    }

    private fun back(activity: MainActivity) {
        // With inclusive set to false, the language screen stays and everything above it,
        // customize included, is removed.
        activity.navController!!.popBackStack(R.id.languageFragment, false)
        AppHost.idle(300)
    }

    @Test
    fun sectionsFromTheServerAndWhereEachPickGoes() = AppHost().use { host ->
        val activity = start(host)
        val state = activity.viewModel.dataState.value
        val customize = openCustomize(activity)
        val models = models(customize)
        assertEquals(listOf(R.string.avatar, R.string.Button, R.string.background).map { activity.getString(it) },
            models.filterIsInstance<HeaderTitleItem>().map { it.title })
        // Destructuring takes the first carousel as avatars and the second as buttons.
        val (avatars, buttons) = models.filterIsInstance<CarouselModel_>().map { it.models() }
        // the crop-your-own tile, then at most 5 of the server's avatars; at most 8 buttons
        assertTrue(avatars[0] is AvatarCropItem)
        // With 7 server avatars, the carousel holds the crop tile then avatars 0 through 4.
        assertEquals(state.avatars.take(5), avatars.drop(1).map { (it as AvatarItem).avatar })
        assertEquals(state.buttons.take(8), buttons.map { (it as ButtonItem).button })
        assertEquals(1, models.count { it is SelectBackgroundItem })
        // Up to 25 trending themes follow the sections, in server order.
        assertEquals(state.trending.take(25), models.filterIsInstance<ThemeItem>().map { it.theme })
        back(activity)

        // The first header is the avatar section's, so its see-all opens the full avatar list.
        val seeAllAvatars = pick(activity) { row(it) { m -> m is HeaderTitleItem }.findViewById<View>(R.id.tvSeeAll).performClick() }
        assertTrue(seeAllAvatars is SeeAllAvatarFragment)
        back(activity)
        // In the first carousel, child 0 is the crop tile and child 1 is the first server avatar.
        val avatarCrop = pick(activity) { (row(it) { m -> m is CarouselModel_ } as ViewGroup).getChildAt(0).performClick() }
        assertEquals("KEY_AVATAR", (avatarCrop as ImagePickerFragment).requireArguments().getString("KEY_RESULT"))
        back(activity)
        val avatarPreview = pick(activity) { (row(it) { m -> m is CarouselModel_ } as ViewGroup).getChildAt(1).performClick() } as PreviewFragment
        AppHost.waitUntil { avatarPreview.viewModel.uiState.value.avatar == state.avatars[0] }
        back(activity)
        val seeAllButtons = pick(activity) { row(it) { m -> m is HeaderTitleItem && m.title == activity.getString(R.string.Button) }.findViewById<View>(R.id.tvSeeAll).performClick() }
        assertTrue(seeAllButtons is SeeAllButtonFragment)
        back(activity)
        // The button carousel is found by its first model being a ButtonItem, because the first
        // carousel matched is the avatar one.
        val buttonPreview = pick(activity) { (row(it) { m -> m is CarouselModel_ && m.models()[0] is ButtonItem } as ViewGroup).getChildAt(0).performClick() } as PreviewFragment
        AppHost.waitUntil { buttonPreview.viewModel.uiState.value.button == state.buttons[0] }
        back(activity)
        val backgrounds = pick(activity) { row(it) { m -> m is HeaderTitleItem && m.title == activity.getString(R.string.background) }.findViewById<View>(R.id.tvSeeAll).performClick() }
        assertEquals(true, (backgrounds as BackgroundFragment).requireArguments().getBoolean("OPEN_FROM_CUSTOMIZE"))
        back(activity)
        // The background tile opens the picker for a background rather than an avatar.
        val backgroundCrop = pick(activity) { row(it) { m -> m is SelectBackgroundItem }.performClick() }
        assertEquals("KEY_BACKGROUND", (backgroundCrop as ImagePickerFragment).requireArguments().getString("KEY_RESULT"))
        back(activity)
        val themePreview = pick(activity) { row(it) { m -> m is ThemeItem }.findViewById<View>(R.id.cvTheme).performClick() } as PreviewFragment
        // An opened theme shows up as the last of the preview's avatars.
        AppHost.waitUntil { themePreview.viewModel.avatars.value.lastOrNull()?.id == state.trending[0].id }
    }

    /** Crop-your-own avatar: a gallery photo, cropped, comes back as the preview's avatar. */
    @Test
    fun croppedPhotoBecomesThePreviewsAvatar() = AppHost().use { host ->
        galleryPhoto("me.png")
        val activity = start(host)
        openCustomize(activity)
        val customize = AppHost.screen(activity) as CustomizeFragment
        (row(customize) { it is CarouselModel_ } as ViewGroup).getChildAt(0).performClick()
        pickAndCrop(activity)
        // The cropped avatar has id 0, which the wait uses to tell it apart from any server avatar
        // the preview may hold.
        AppHost.waitUntil { AppHost.closeAdIfShown(); (AppHost.screen(activity) as? PreviewFragment)?.viewModel?.uiState?.value?.avatar?.id == 0L }
        val avatar: AvatarModel = (AppHost.screen(activity) as PreviewFragment).viewModel.uiState.value.avatar!!
        val cropped = File(avatar.url)
        // Like a cropped background, the cropped avatar file lands directly in filesDir/crop.
        assertEquals(File(RuntimeEnvironment.getApplication().filesDir, "crop"), cropped.parentFile)
        assertTrue(cropped.length() > 0)
    }
}
