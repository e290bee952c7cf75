/*
 * Puts a premium theme's full preview on top of the running main activity, taps Apply and follows
 * what the rewarded ad does to the theme's lock. applyPremium is the shared setup: it picks the
 * theme, makes the app the default dialer, launches the app and clicks. Each test then either
 * closes the shown ad, or has set the rewarded unit to no fill before the setup runs.
 */
package ads

import android.telecom.TelecomManager
import androidx.core.os.bundleOf
import app.core.HakiAdManager
import app.data.remote.ContentClientFactory
import app.data.remote.ContentRepository
import app.dialog.CallTypeBottomSheet
import app.ui.AppPrefs
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.data.model.CategoryModel
import com.ct3.data.model.ThemeModel
import com.ct3.databinding.FragmentPreviewFullBinding
import com.ct3.screen.MainActivity
import com.ct3.screen.preview.zoom.PreviewFullFragment
import com.google.android.gms.ads.AdStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Apply on a locked (premium) theme with the app as the default dialer: the rewarded ad of the
 * screen's placement shows, and only once the user earned the reward (closed the ad) is the theme
 * unlocked (AppPrefs.unlockedTheme) and the call-type sheet opened; a rewarded ad with no fill
 * unlocks nothing.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RewardedUnlockTest {

    /**
     * Emptying the no-fill set after each test keeps the rewarded unit filled for the other test.
     */
    @After
    fun reset() = AdStandIn.noFillUnits.clear()

    private lateinit var activity: MainActivity

    private fun applyPremium(host: AppHost): ThemeModel {
        val app = RuntimeEnvironment.getApplication()
        // runBlocking fetches category 1's themes before launch and keeps the first premium one;
        // first() throws if the category has none.
        val theme = runBlocking {
            ContentRepository(ContentClientFactory.create(app)).getCategoryThemes(CategoryModel(1L)).first { it.isPremium }
        }
        // Sets the default dialer through the Robolectric shadow, so Apply takes the path for an
        // app that holds that role.
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        activity = host.launch().get() as MainActivity
        AppHost.waitUntil(30_000) { activity.navController?.currentDestination?.id == R.id.languageFragment }
        // the full preview of the theme, Apply
        val preview = PreviewFullFragment().apply { arguments = bundleOf("KEY_THEME" to theme, "KEY_PREVIEW" to true) }
        // commitNow adds the preview synchronously, so its binding exists for the click on the
        // next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, preview).commitNow()
        (preview.getBinding() as FragmentPreviewFullBinding).llApply.performClick()
        return theme
    }

    @Test
    fun rewardUnlocksTheme() = AppHost().use { host ->
        val theme = applyPremium(host)
        AppHost.waitUntil(30_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppHost.idle(500)
        // While the ad is still open the theme must stay locked: the unlock waits for the reward,
        // not for the show.
        assertFalse(theme.id in AppPrefs.INSTANCE.unlockedThemeIds)
        // Closing the ad is what earns the reward here; only after that should the id appear and
        // the call-type sheet open.
        AppHost.closeAdIfShown()
        AppHost.waitUntil { theme.id in AppPrefs.INSTANCE.unlockedThemeIds }
        AppHost.waitUntil { activity.supportFragmentManager.fragments.any { it is CallTypeBottomSheet } }
    }

    @Test
    fun noFillUnlocksNothing() = AppHost().use { host ->
        AdStandIn.noFillUnits.add(HakiAdManager.ads.factory.mediations.first().rewarded.unit.unitId)
        val theme = applyPremium(host)
        AppHost.waitUntil(30_000) { ShadowToast.getTextOfLatestToast() == "Failed to get Reward" }
        AppHost.idle(1000)
        assertFalse(theme.id in AppPrefs.INSTANCE.unlockedThemeIds)
        // After the failure toast and a second of idling, the latest dialog is not showing, so no
        // ad was put up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
