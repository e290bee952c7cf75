/*
 * Drives the two see-all lists through real taps and checks where a pick goes. A list opened from
 * home's banner opens the preview with the picked avatar or button and raises that item's count on
 * the server by one. A list opened over a preview that is already showing hands the pick back to
 * that preview. Each test begins with startHome as a new user, and the @After hook clears the
 * shared prefs again. The Walk helpers pace every click and close interstitials while waiting for
 * each screen.
 */
package com.ct3.browse

import androidx.core.os.bundleOf
import app.home.items.ButtonFullItem
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.databinding.FragmentSeeAllBinding
import com.ct3.screen.preview.PreviewFragment
import com.ct3.screen.seeall.SeeAllAvatarFragment
import com.ct3.screen.seeall.SeeAllButtonFragment
import items.AvatarItem
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SeeAllScreensTest {
    @After
    fun leave() = forgetTheUser()

    /**
     * Reads the count column of the server row whose idColumn matches id. Ids come back from the
     * row map as some Number, so both sides are compared as Long. If no row has that id, first
     * throws, so the test fails instead of reading a zero.
     */
    private fun count(host: AppHost, table: String, idColumn: String, id: Long) =
        (host.server.rows(table).first { (it[idColumn] as Number).toLong() == id }["count"] as Number).toInt()

    /** From home's banner: an avatar picked opens the preview with it, so does a button; both are counted on the server. */
    @Test
    fun avatarAndButtonFromHomeOpenThePreview() = AppHost().use { host ->
        val activity = host.startHome()
        // Taken once the home tab shows, this snapshot is where the tests get the avatar and
        // button they look for in the lists.
        val state = activity.viewModel.dataState.value

        tap(itemOf(homePage(activity, "HOT"), R.id.imgAvatar))
        val avatars = (waitScreen<SeeAllAvatarFragment>(activity).binding as FragmentSeeAllBinding).rvItem
        val avatar = state.avatars.first { it.id == 2L }
        // Matches the Epoxy model by equality with the snapshot's avatar, not by position, so the
        // order of the list does not matter.
        tap(viewOfModel(avatars) { it is AvatarItem && it.avatar == avatar })
        var preview = waitScreen<PreviewFragment>(activity)
        // Waits rather than asserting at once, because both the preview's theme and the server
        // count change only after the tap has been handled. A count of exactly 1 means the single
        // tap was recorded once.
        AppHost.waitUntil { preview.getCurrentTheme()?.avatar == avatar && count(host, "ct3_avatar", "avatarId", 2) == 1 }
        // Two backs are needed: the first returns to the avatar list, checked by waitScreen, and
        // the second returns to home, so the next itemOf starts on the HOT page.
        back(activity)
        waitScreen<SeeAllAvatarFragment>(activity)
        back(activity)

        tap(itemOf(homePage(activity, "HOT"), R.id.imgButtonCall))
        val buttons = (waitScreen<SeeAllButtonFragment>(activity).binding as FragmentSeeAllBinding).rvItem
        // The id of this last button selects the ct3_button row counted below.
        val button = state.buttons.last()
        tap(viewOfModel(buttons) { it is ButtonFullItem && it.button == button })
        preview = waitScreen<PreviewFragment>(activity)
        AppHost.waitUntil { preview.getCurrentTheme()?.button == button && count(host, "ct3_button", "buttonId", button.id) == 1 }
    }

    /** Opened by a screen that waits for an answer (not from home): the pick comes back as KEY_AVATAR and the list closes. */
    @Test
    fun avatarPickReturnsToTheCaller() = AppHost().use { host ->
        val activity = host.startHome()
        tap(itemOf(homePage(activity, "HOT"), R.id.cvTheme))
        val preview = waitScreen<PreviewFragment>(activity)
        // Picks an avatar other than the one the opened theme carries, so the final wait passes
        // only if the pick changed the theme. Ids of 0 or below are skipped.
        val avatar = activity.viewModel.dataState.value.avatars.first { it.id != preview.getCurrentTheme()!!.avatar?.id && it.id > 0 }
        // The empty bundle leaves IS_FROM_HOME absent, which reads as false. That is the case
        // where the list returns its pick instead of opening a new preview.
        activity.navController!!.navigate(R.id.seeAllAvatarFragment, bundleOf())
        val avatars = (waitScreen<SeeAllAvatarFragment>(activity).binding as FragmentSeeAllBinding).rvItem
        tap(viewOfModel(avatars) { it is AvatarItem && it.avatar == avatar })
        // The same PreviewFragment instance must be on top again, which shows the list closed and
        // no second preview was pushed.
        assertEquals(preview, waitScreen<PreviewFragment>(activity))
        AppHost.waitUntil { preview.getCurrentTheme()?.avatar == avatar }
    }
}
