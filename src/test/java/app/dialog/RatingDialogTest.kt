/*
 * Opens the rating dialog from the settings list and drives its star row. ratingFlow carries the
 * state: negative values while the intro animates (-5 with all five lit), 0 once it has cleared,
 * and a positive count after the user taps a star. The first round taps three stars and submits
 * feedback. The second taps during the intro, then taps five stars, and expects the dialog to
 * close with a store intent and a success toast.
 */
package app.dialog

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.databinding.DialogRatingBinding
import com.ct3.screen.MainActivity
import com.ct3.screen.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rating dialog as the settings tab's "Rate us" row opens it: five stars after the intro; 3 stars, then 5; a pick during the intro stays. */
@RunWith(HostRunner::class)
// Its own sandbox (instrumentedPackages): the launched app starts the process-wide remote config (AdRegistry),
// which app.remoteconfig2.RemoteConfigSyncTest needs to start itself.
@Config(qualifiers = "w411dp-h891dp-xxhdpi", instrumentedPackages = ["app.remoteconfig2"])
class RatingDialogTest {
    private fun open(activity: MainActivity, settings: SettingFragment): RatingDialogFragment {
        val list = settings.getBinding()!!.rvSetting
        var row = AppHost.viewWithText(list, settings.getString(R.string.rate_us))!!
        // The found text view sits inside its row, so the loop climbs parents until it reaches the
        // list's direct child, which is the clickable row.
        while (row.parent !== list) row = row.parent as View
        row.performClick()
        // Waits for the binding, not just the fragment, because the dialog's views exist only
        // after the transaction has run.
        AppHost.waitUntil { (activity.supportFragmentManager.findFragmentByTag("RatingDialogFragment") as? RatingDialogFragment)?.binding != null }
        return activity.supportFragmentManager.findFragmentByTag("RatingDialogFragment") as RatingDialogFragment
    }

    private fun stars(dialog: RatingDialogFragment): RecyclerView = (dialog.binding as DialogRatingBinding).rvStars

    @Test
    fun threeStarsAskForFeedbackAndFiveOpenTheStore() = AppHost().use { host ->
        val activity = host.launch().get() as MainActivity
        // Navigating to R.id.call brings up SettingFragment, as the cast below requires. At least
        // six rows must be laid out before the Rate us row can be found.
        activity.navController!!.navigate(R.id.call)
        AppHost.waitUntil { ((AppHost.screen(activity) as? SettingFragment)?.getBinding()?.rvSetting?.childCount ?: 0) >= 6 }
        val settings = AppHost.screen(activity) as SettingFragment

        var dialog = open(activity, settings)
        // the intro fills the stars up to five, then clears them
        AppHost.waitUntil { stars(dialog).childCount == 5 && dialog.ratingFlow.value == -5 }
        AppHost.waitUntil { dialog.ratingFlow.value == 0 }
        val binding = dialog.binding as DialogRatingBinding
        assertFalse(binding.tvSubmit.isEnabled)
        // Child index 2 is the third star, which gives a rating of 3.
        stars(dialog).getChildAt(2).performClick()
        AppHost.idle(300)
        assertEquals(3, dialog.ratingFlow.value)
        assertEquals(View.VISIBLE, binding.cvFeedback.visibility)
        assertTrue(binding.tvSubmit.isEnabled)
        // The stars up to the tapped one are selected and the fourth is not.
        assertTrue((0..2).all { stars(dialog).getChildAt(it).isSelected } && !stars(dialog).getChildAt(3).isSelected)
        binding.tvSubmit.performClick()
        AppHost.waitUntil { !dialog.isAdded }

        // Idles after dismissal so the first dialog is fully removed before the same tag is looked
        // up again.
        AppHost.idle(600)
        dialog = open(activity, settings)
        // a star picked while the intro still runs stays picked
        AppHost.waitUntil { stars(dialog).childCount == 5 && dialog.ratingFlow.value == -3 }
        stars(dialog).getChildAt(2).performClick()
        // After 2500 ms of idling the rating is still 3, so the rest of the intro did not
        // overwrite the tap.
        AppHost.idle(2500)
        assertEquals(3, dialog.ratingFlow.value)
        // Index 4 is the fifth star. A five-star tap closes the dialog without Submit and opens
        // the store.
        stars(dialog).getChildAt(4).performClick()
        AppHost.waitUntil { !dialog.isAdded }
        // nextStartedActivity returns the intent the shadow application recorded; for five stars
        // it is a view of this package's store page.
        val store: Intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.ct3", store.dataString)
        assertEquals(activity.getString(R.string.rating_success), ShadowToast.getTextOfLatestToast())
    }
}
