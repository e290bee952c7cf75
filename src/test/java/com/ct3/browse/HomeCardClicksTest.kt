package com.ct3.browse

import android.view.View
import android.widget.TextView
import app.home2.HomePageFragment
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.data.model.CategoryModel
import com.ct3.data.model.TagModel
import com.ct3.databinding.FragmentHomeBinding
import com.ct3.databinding.FragmentHomePageBinding
import com.ct3.screen.MainActivity
import com.ct3.screen.category.CategoryFragment
import com.ct3.screen.home.HomeFragment
import com.ct3.screen.preview.PreviewFragment
import com.ct3.screen.search.SearchFragment
import com.ct3.screen.seeall.SeeAllAvatarFragment
import com.ct3.screen.seeall.SeeAllButtonFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeCardClicksTest {
    private fun page(activity: MainActivity, tab: String): FragmentHomePageBinding {
        val home = waitScreen<HomeFragment>(activity)
        val tabs = (home.binding as FragmentHomeBinding).tabHome
        val index = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text.toString().endsWith(tab) }
        tabs.getTabAt(index)!!.select()
        val id = if (tab == "HOT") -1L else activity.viewModel.dataState.value.categories.first { it.name == tab }.id
        lateinit var page: HomePageFragment
        AppHost.waitUntil {
            home.childFragmentManager.fragments.filterIsInstance<HomePageFragment>()
                .firstOrNull { it.isResumed && it.category.id == id && (it.binding as FragmentHomePageBinding?)?.rcv?.childCount ?: 0 > 0 }
                ?.also { page = it } != null
        }
        return page.binding as FragmentHomePageBinding
    }

    /** Each card of the HOT page lands where it says; a category page's theme opens the preview. */
    @Test
    fun cardsOpenTheirScreens() = AppHost().use { host ->
        val activity = host.startHome()
        val state = activity.viewModel.dataState.value

        // a tag: search with that tag on
        tap(itemOf(page(activity, "HOT").rcv, R.id.tvTag) { (it as TextView).text == "#love" }.parent as View)
        val search = waitScreen<SearchFragment>(activity)
        assertEquals("love", (search.requireArguments().getSerializable("TAG") as TagModel).name)
        back(activity)

        // a category card (the first of the carousel): its category screen
        tap(itemOf(page(activity, "HOT").rcv, R.id.ivThumbnail).parent as View)
        assertEquals(state.categories.first().id, waitScreen<CategoryFragment>(activity).category.id)
        back(activity)

        // the banner's halves: all avatars (from home), all buttons
        tap(itemOf(page(activity, "HOT").rcv, R.id.imgAvatar))
        assertEquals(true, waitScreen<SeeAllAvatarFragment>(activity).requireArguments().getBoolean("IS_FROM_HOME"))
        back(activity)
        tap(itemOf(page(activity, "HOT").rcv, R.id.imgButtonCall))
        waitScreen<SeeAllButtonFragment>(activity)
        back(activity)

        // a trending theme: the preview on it
        tap(itemOf(page(activity, "HOT").rcv, R.id.cvTheme))
        assertEquals(state.trending.first().id, waitScreen<PreviewFragment>(activity).getCurrentTheme()!!.id)
        back(activity)

        // a category page's theme: the preview, the theme carrying that category
        val love = state.categories.first { it.name == "Love" }
        tap(itemOf(page(activity, "Love").rcv, R.id.cvTheme))
        assertEquals(love.id, waitScreen<PreviewFragment>(activity).getCurrentTheme()!!.category!!.id)
    }
}
