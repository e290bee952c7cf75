/*
 * Checks the My Themes tab against rows written straight into the app's Room database through the
 * repository that the app's generated component provides. Each test seeds rows with apply before
 * the launch, reaches home through HomeSteps, and taps the bottom bar's recentCalls item to reach
 * MyThemeFragment. It then waits on the ids its list shows. The first test also inserts a row
 * while the activity is running and cycles pause and resume to check that the list reloads. The
 * second starts with no rows and follows the empty state's see-all link.
 */
package com.ct3.screen.home

import android.view.View
import app.data.remote.ThemeRepository
import app.di.AppComponent
import app.home.items.ThemeItem
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.ct3.AppHost
import com.ct3.browse.themesShown
import com.ct3.HostRunner
import com.ct3.MyApplication
import com.ct3.R
import com.ct3.data.model.CategoryModel
import com.ct3.data.model.ThemeModel
import com.ct3.databinding.FragmentMyThemeBinding
import com.ct3.screen.MainActivity
import com.ct3.screen.mytheme.MyThemeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The My Themes tab from the launcher's start: the applied themes saved in Room. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MyThemesTest {
    /** The next test's app is a new install again. */
    @After
    fun newInstall() = HomeSteps.onboardingDone(false)

    /**
     * Taken from the application's own component rather than built here, so apply writes through
     * the repository the app's dependency graph hands out.
     */
    private val saved = ((RuntimeEnvironment.getApplication() as MyApplication).generatedComponent() as AppComponent)
        .themeRepositoryProvider.get() as ThemeRepository

    /**
     * Inserts a fake theme whose image URL is the test server's media path for this id, with id
     * and updatedAt overwritten. runBlocking lets the insert finish before the caller goes on, so
     * a later launch or resume can see the row.
     */
    private fun apply(host: AppHost, id: Long, updatedAt: Long) = runBlocking {
        saved.database.insert(ThemeModel.createFakeTheme("${host.server.baseUrl()}/media/theme_$id.png", id)
            .copy(id = id, updatedAt = updatedAt))
    }

    @Test
    fun appliedThemesShowReloadOnResumeAndOpenTheirPreview() = AppHost().use { host ->
        apply(host, 3, 100)
        apply(host, 5, 200)
        val app = HomeSteps.launchAtHome(host)
        val activity = app.get() as MainActivity
        HomeSteps.tapTab(activity, R.id.recentCalls)
        val binding = (AppHost.screen(activity) as MyThemeFragment).binding as FragmentMyThemeBinding
        // The expected order follows the updatedAt values given above: 3 with 100 before 5 with
        // 200.
        AppHost.waitUntil { themesShown(binding.rvThemes) == listOf(3L, 5L) }
        assertEquals(View.GONE, binding.tvNoTheme.visibility)
        // a theme applied meanwhile shows when the app comes back; the list's spacing stays one
        apply(host, 7, 300)
        // The same controller is paused and resumed, so the fragment goes through onResume again
        // without a relaunch; the binding read before is reused.
        app.pause().resume()
        AppHost.waitUntil { themesShown(binding.rvThemes) == listOf(3L, 5L, 7L) }
        AppHost.idle(300)
        // The list has been loaded twice by now, and one decoration shows the spacing was not
        // added again on the reload.
        assertEquals(1, binding.rvThemes.itemDecorationCount)
        // a tap opens the theme's preview (after the interstitial)
        val position = (binding.rvThemes.adapter as EpoxyControllerAdapter).copyOfModels.indexOfLast { it is ThemeItem }
        binding.rvThemes.scrollToPosition(position)
        AppHost.idle(300)
        binding.rvThemes.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cvTheme).performClick()
        HomeSteps.waitFor(activity, R.id.previewFragment)
        // (the preview reads and clears its own arguments: the entry keeps what it was opened with)
        assertEquals(7L, (activity.navController!!.currentBackStackEntry!!.arguments!!.getSerializable("theme") as ThemeModel).id)
    }

    @Test
    fun noThemeYetSaysSoAndSeeAllOpensHot() = AppHost().use { host ->
        val activity = HomeSteps.startAtHome(host)
        HomeSteps.tapTab(activity, R.id.recentCalls)
        val binding = (AppHost.screen(activity) as MyThemeFragment).binding as FragmentMyThemeBinding
        AppHost.waitUntil { binding.tvNoTheme.visibility == View.VISIBLE }
        AppHost.waitUntil { HomeSteps.shown(binding.rvThemes, R.id.tvSeeAll).isNotEmpty() }
        HomeSteps.shown(binding.rvThemes, R.id.tvSeeAll).first().performClick()
        HomeSteps.waitFor(activity, R.id.categoryFragment)
        // The screen must receive the built-in HOT category as its CATEGORY argument, compared by
        // equality after the Serializable round trip.
        assertEquals(CategoryModel.hotCategory, AppHost.screen(activity)!!.requireArguments().getSerializable("CATEGORY"))
    }
}
