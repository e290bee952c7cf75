package com.ct3.browse

import android.view.View
import android.widget.TextView
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.data.model.TagModel
import com.ct3.screen.category.CategoryFragment
import com.ct3.screen.preview.PreviewFragment
import com.ct3.screen.search.SearchFragment
import com.ct3.screen.seeall.SeeAllAvatarFragment
import com.ct3.screen.seeall.SeeAllButtonFragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeCardClicksTest {
    @After
    fun leave() = forgetTheUser()

    /** Each card of the HOT page lands where it says; a category page's theme opens the preview. */
    @Test
    fun cardsOpenTheirScreens() = AppHost().use { host ->
        val activity = host.startHome()
        val state = activity.viewModel.dataState.value

        // a tag: search with that tag on
        tap(itemOf(homePage(activity, "HOT"), R.id.tvTag) { (it as TextView).text == "#love" }.parent as View)
        val search = waitScreen<SearchFragment>(activity)
        assertEquals("love", (search.requireArguments().getSerializable("TAG") as TagModel).name)
        // its themes (seed: 1 and 3) as the first result, not the empty answer of the search it replaced
        val found = search.viewModelLazy.value.uiState
        AppHost.waitUntil { found.value.totalResult >= 0 }
        assertEquals(listOf(1L, 3L), found.value.themes.map { it.id }.sorted())
        back(activity)

        // a category card (the first of the carousel): its category screen
        tap(itemOf(homePage(activity, "HOT"), R.id.ivThumbnail).parent as View)
        assertEquals(state.categories.first().id, waitScreen<CategoryFragment>(activity).category.id)
        back(activity)

        // the banner's halves: all avatars (from home), all buttons
        tap(itemOf(homePage(activity, "HOT"), R.id.imgAvatar))
        assertEquals(true, waitScreen<SeeAllAvatarFragment>(activity).requireArguments().getBoolean("IS_FROM_HOME"))
        back(activity)
        tap(itemOf(homePage(activity, "HOT"), R.id.imgButtonCall))
        waitScreen<SeeAllButtonFragment>(activity)
        back(activity)

        // a trending theme: the preview on it
        tap(itemOf(homePage(activity, "HOT"), R.id.cvTheme))
        assertEquals(state.trending.first().id, waitScreen<PreviewFragment>(activity).getCurrentTheme()!!.id)
        back(activity)

        // a category page's theme: the preview, the theme carrying that category
        val love = state.categories.first { it.name == "Love" }
        tap(itemOf(homePage(activity, "Love"), R.id.cvTheme))
        assertEquals(love.id, waitScreen<PreviewFragment>(activity).getCurrentTheme()!!.category!!.id)
    }
}
