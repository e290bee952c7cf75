/*
 * Checks search opened from a tag on home's HOT page, using the browse helpers to start home, find
 * items and tap them. The test types into the search field and waits on the theme ids the result
 * list shows and on the no-result label.
 */
package com.ct3.screen.search

import android.view.View
import android.widget.TextView
import app.home.items.ThemeItem
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.browse.forgetTheUser
import com.ct3.browse.homePage
import com.ct3.browse.itemOf
import com.ct3.browse.startHome
import com.ct3.browse.tap
import com.ct3.browse.themesShown
import com.ct3.browse.viewOfModel
import com.ct3.browse.waitScreen
import com.ct3.screen.preview.PreviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SearchScreenTest {
    @After
    fun leave() = forgetTheUser()

    /** A tag tapped on home shows its themes' cards; a word narrows them, one with no theme shows "no result"; a card opens the preview. */
    @Test
    fun tagFromHomeThenWordsThenACard() = AppHost().use { host ->
        val activity = host.startHome()
        // The matched tag is a text view, and the tap goes to its parent view instead.
        tap(itemOf(homePage(activity, "HOT"), R.id.tvTag) { (it as TextView).text == "#love" }.parent as View)
        val fragment = waitScreen<SearchFragment>(activity)
        val binding = fragment.binding!!
        // A lambda, so each poll reads the list afresh instead of keeping one snapshot.
        val cards = { themesShown(binding.rcvData) }
        // seed: love is on themes 1 and 3
        AppHost.waitUntil { cards().size == 2 }
        assertEquals(listOf(1L, 3L), cards().sorted())
        assertEquals(View.GONE, binding.tvNoResult.visibility)

        binding.etSearch.setText("zebra")
        // A word that matches no theme must empty the list and show the no-result label together.
        AppHost.waitUntil { cards().isEmpty() && binding.tvNoResult.visibility == View.VISIBLE }

        // love and heart: theme 1 alone
        binding.etSearch.setText("heart")
        AppHost.waitUntil { cards() == listOf(1L) }
        assertEquals(View.GONE, binding.tvNoResult.visibility)
        // Theme 1 is the only card left here, so the first ThemeItem view is its card, and its
        // cvTheme view takes the click.
        tap(viewOfModel(binding.rcvData) { it is ThemeItem }.findViewById(R.id.cvTheme))
        assertEquals(1L, waitScreen<PreviewFragment>(activity).getCurrentTheme()!!.id)
    }
}
