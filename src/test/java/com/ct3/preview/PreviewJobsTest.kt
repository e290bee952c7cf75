/*
 * Drives the preview screen inside a launched MainActivity. Each test fetches a theme of category
 * 1 through the same ContentRepository the app uses and navigates straight to the preview or
 * success destination with it as the "theme" argument. It then taps the toolbar icons and picks
 * rows from the bottom sheet each icon opens. The preview's view model keeps the page themes in
 * avatars and the page index in currentPage. The activity's view model supplies the buttons,
 * ringtones, trending backgrounds and avatars the sheets offer.
 */
package com.ct3.preview

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.media3.common.C
import app.data.remote.ContentClientFactory
import app.data.remote.ContentRepository
import app.ringtone.preview.PreviewLastPageFragment
import app.ringtone.preview.PreviewPageFragment
import com.ct3.databinding.FragmentPreviewItemLastPageBinding
import com.ct3.databinding.FragmentSuccessBinding
import com.ct3.screen.success.SuccessFragment
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.data.model.CategoryModel
import com.ct3.data.model.ThemeModel
import com.ct3.databinding.FragmentPreviewBinding
import com.ct3.screen.MainActivity
import com.ct3.screen.preview.PreviewFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(HostRunner::class)
class PreviewJobsTest {

    /** A theme of category 1 as the home list gives it to the preview (argument "theme"). */
    private fun theme(): ThemeModel = runBlocking {
        // Throws through first if category 1 has no themes, so the test fails during setup. The
        // copy sets the category explicitly to CategoryModel(1L).
        ContentRepository(ContentClientFactory.create(RuntimeEnvironment.getApplication()))
            .getCategoryThemes(CategoryModel(1L)).first().copy(category = CategoryModel(1L))
    }

    /**
     * Waits for the language screen first so the navigation controller exists before navigating.
     * It then waits for two things the edits below read: the preview's page list and the
     * activity's buttons.
     */
    private fun openPreview(app: ActivityController<Activity>, theme: ThemeModel): PreviewFragment {
        val activity = app.get() as MainActivity
        AppHost.waitUntil { activity.navController?.currentDestination?.id == R.id.languageFragment }
        activity.navController!!.navigate(R.id.detailFragment, bundleOf("theme" to theme))
        AppHost.waitUntil { (AppHost.screen(activity) as? PreviewFragment)?.viewModel?.avatars?.value?.isNotEmpty() == true }
        val preview = AppHost.screen(activity) as PreviewFragment
        AppHost.waitUntil { activity.viewModel.dataState.value.buttons.isNotEmpty() }
        return preview
    }

    private fun pick(label: String) {
        AppHost.idle(600)
        // The most recent dialog Robolectric recorded is the sheet the preceding tap opened. The
        // 600 ms idle before it gives the sheet time to show.
        val sheet = ShadowDialog.getLatestDialog()
        val root = sheet.window!!.decorView
        // the row of the theme's own choice is marked
        val row = AppHost.viewWithText(root, label) ?: AppHost.viewWithText(root, "✓ $label") ?: error("no \"$label\" in the sheet")
        row.performClick()
        AppHost.idle(300)
    }

    /**
     * Waits 600 ms before the click, past the app's gap between taps, and 300 ms after it so the
     * app can react.
     */
    private fun tap(view: View) {
        AppHost.idle(600)
        view.performClick()
        AppHost.idle(300)
    }

    @Test
    fun previewSwipeAndEdit() = AppHost().use { host ->
        val opened = theme()
        val preview = openPreview(host.launch(), opened)
        val binding = preview.getBinding() as FragmentPreviewBinding
        val vm = preview.viewModel
        // the theme opened, on a page among the other themes of its category, then "see all"
        assertEquals(opened.id, preview.getCurrentTheme()!!.id)
        val themes = vm.avatars.value
        // There must be at least two page themes so a swipe can reach a different one. Every theme
        // except the opened one must carry tag "1".
        assertTrue(themes.size >= 2 && themes.all { it.tag == "1" || it.id == opened.id })
        // The pager has one page per theme plus a trailing last page, so 5 themes give 6 pages.
        // The see-all step below uses index themes.size as that last page.
        assertEquals(themes.size + 1, binding.pageTheme.adapter!!.itemCount)
        AppHost.waitUntil { preview.childFragmentManager.fragments.any { it is PreviewPageFragment && it.themeModel.id == opened.id } }

        // swipe to another theme of the category
        val other = themes.indexOfFirst { it.id != opened.id }
        // Setting currentItem moves the pager as a swipe would. Both getCurrentTheme and
        // vm.currentPage must follow the move.
        binding.pageTheme.currentItem = other
        AppHost.idle(300)
        assertEquals(themes[other].id, preview.getCurrentTheme()!!.id)
        assertEquals(other, vm.currentPage.value)

        // back to the opened theme and edit it: button, ringtone, background, avatar
        binding.pageTheme.currentItem = themes.indexOfFirst { it.id == opened.id }
        AppHost.idle(300)
        val state = preview.getMainVM().dataState.value
        // Each edit picks an entry that differs from the opened theme's own, so the assertion
        // after it passes only if the pick took effect.
        val button = state.buttons.first { it.id != opened.button?.id }
        tap(binding.ivExpand); pick("Button ${button.id}")
        assertEquals(button, preview.getCurrentTheme()!!.button)
        val ringtone = state.ringtones.first { it.id != opened.ringtone?.id }
        tap(binding.ivRingtone); pick(ringtone.name)
        assertEquals(ringtone, preview.getCurrentTheme()!!.ringtone)
        val background = state.trending.first { it.themeUrl != opened.themeUrl }
        // Background rows in the sheet read "Video <id>" for live themes and "Image <id>"
        // otherwise.
        tap(binding.ivBackground); pick((if (background.isLive) "Video " else "Image ") + background.id)
        assertEquals(background.themeUrl, preview.getCurrentTheme()!!.themeUrl)
        // Waits for a resumed page that shows the new background URL, so the page has been rebuilt
        // before the avatar edit.
        AppHost.waitUntil { preview.childFragmentManager.fragments.any { it is PreviewPageFragment && it.isResumed && it.themeModel.themeUrl == background.themeUrl } }
        val avatar = state.avatars.first { it.id != opened.avatar?.id }
        tap(binding.icAvatar); pick("Avatar ${avatar.id}")
        assertEquals(avatar, preview.getCurrentTheme()!!.avatar)

        // the buttons carousel: a tap puts that button on the theme
        val index = if (state.buttons[0] != button) 0 else 1
        // index is the first carousel button unless that is the button just chosen, in which case
        // it is the second, so the tap always changes the theme's button. The wait makes sure that
        // child is laid out.
        AppHost.waitUntil { binding.rvButtons.childCount > index }
        tap(binding.rvButtons.getChildAt(index))
        assertEquals(state.buttons[index], preview.getCurrentTheme()!!.button)

        // flash, audio route, sound
        tap(binding.ivFlash); pick(if (vm.uiState.value.isFlashEnabled) "✓ On" else "On")
        // The first pick turns the flash on from either state, matching the marked row if it is
        // already on. The pick of "Off" must then clear isFlashEnabled.
        tap(binding.ivFlash); pick("Off")
        assertEquals(false, vm.uiState.value.isFlashEnabled)
        tap(binding.ivPhone); pick("Earpiece")
        // Choosing Earpiece gives the preview player voice-communication audio attributes.
        assertEquals(C.USAGE_VOICE_COMMUNICATION, vm.getPlayer().audioAttributes.usage)
        // The sound icon toggles mute without a sheet, and muted means the player's volume is 0.
        tap(binding.ivSound)
        assertTrue(vm.uiState.value.isMute)
        assertEquals(0f, vm.getPlayer().volume)

        // a button picked on another page shows over every page, the opened theme keeps its own
        binding.pageTheme.currentItem = other
        AppHost.idle(300)
        // This is the opened theme's button as stored in the page list after the earlier edits. A
        // button picked on another page must leave it unchanged.
        val kept = vm.avatars.value.first { it.id == opened.id }.button
        val otherButton = state.buttons.first { it != kept }
        tap(binding.ivExpand); pick("Button ${otherButton.id}")
        assertEquals(otherButton, preview.getCurrentTheme()!!.button)
        assertEquals(kept, vm.avatars.value.first { it.id == opened.id }.button)

        // the last page's "see all": after its ad, back to the list the preview was opened from
        binding.pageTheme.currentItem = themes.size
        // Index themes.size is the last page. Its see-all tap can show an ad, which closeAdIfShown
        // dismisses during the wait for the language screen the preview was opened from.
        AppHost.waitUntil { preview.childFragmentManager.fragments.any { it is PreviewLastPageFragment && it.isResumed } }
        val last = preview.childFragmentManager.fragments.first { it is PreviewLastPageFragment } as PreviewLastPageFragment
        tap((last.getBinding() as FragmentPreviewItemLastPageBinding).llSeeAll)
        val activity = preview.requireActivity() as MainActivity
        AppHost.waitUntil { AppHost.closeAdIfShown(); activity.navController?.currentDestination?.id == R.id.languageFragment }
    }

    /** A rotation recreates the screen from its saved state; an edit of the theme it was opened with stays on that theme. */
    @Test
    fun openedThemeTakesEditsAfterRecreation() = AppHost().use { host ->
        val opened = theme()
        val app = host.launch()
        openPreview(app, opened)
        // recreate rebuilds the activity, and the preview comes back from its saved state. The
        // test therefore looks the preview up again and does not keep the old reference.
        app.recreate()
        val activity = app.get() as MainActivity
        AppHost.waitUntil { (AppHost.screen(activity) as? PreviewFragment)?.getCurrentTheme() != null }
        val preview = AppHost.screen(activity) as PreviewFragment
        assertEquals(opened.id, preview.getCurrentTheme()!!.id)
        AppHost.waitUntil { activity.viewModel.dataState.value.ringtones.isNotEmpty() }
        val ringtone = activity.viewModel.dataState.value.ringtones.first { it.id != opened.ringtone?.id }
        tap((preview.getBinding() as FragmentPreviewBinding).ivRingtone); pick(ringtone.name)
        // Checks that the ringtone landed on the opened theme's entry in the page list, not only
        // on the current theme.
        assertEquals(ringtone, preview.viewModel.avatars.value.first { it.id == opened.id }.ringtone)
    }

    @Test
    fun successShowsTheAppliedTheme() = AppHost().use { host ->
        val theme = theme()
        val activity = host.launch().get() as MainActivity
        AppHost.waitUntil { activity.navController?.currentDestination?.id == R.id.languageFragment }
        // Navigates to the success screen directly, with the theme as its argument.
        activity.navController!!.navigate(R.id.successFragment, bundleOf("theme" to theme))
        AppHost.waitUntil { (AppHost.screen(activity) as? SuccessFragment)?.view != null }
        val success = AppHost.screen(activity) as SuccessFragment
        assertEquals(theme, success.getCallTheme())
        val binding = success.getBinding() as FragmentSuccessBinding
        // Waits until the wallpaper has a drawable and ivAccept has its composition loaded.
        AppHost.waitUntil { binding.ivWallpaper.drawable != null && binding.ivAccept.composition != null }
    }
}
