package com.ct3.screen.setting

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.ui.AppPrefs
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.databinding.FragmentLanguageBinding
import com.ct3.screen.MainActivity
import com.ct3.screen.language.LanguageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The settings tab's share and language rows. */
@RunWith(HostRunner::class)
// The sandbox of SettingScreenTest (see there): the launched app starts the process-wide remote config.
@Config(qualifiers = "w411dp-h891dp-xxhdpi", instrumentedPackages = ["app.remoteconfig2"])
class SettingRowsTest {
    /** The app's locale is process-wide: later tests start with the system's again. */
    @After
    fun systemLocaleAgain() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    private fun row(activity: MainActivity, label: Int): View {
        AppHost.waitUntil { (AppHost.screen(activity) as? SettingFragment)?.getBinding()?.rvSetting?.let { it.childCount >= 6 } == true }
        val list = (AppHost.screen(activity) as SettingFragment).getBinding()!!.rvSetting
        var row = AppHost.viewWithText(list, activity.getString(label))!!
        while (row.parent !== list) row = row.parent as View
        return row
    }

    @Test
    fun shareSendsTheStoreLinkAndLanguageAppliesTheChosenLocale() = AppHost().use { host ->
        val activity = host.launch().get() as MainActivity
        // the settings tab's destination, as the bottom bar opens it
        activity.navController!!.navigate(R.id.call)

        row(activity, R.string.share_app).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER to Intent.ACTION_SEND, chooser.action to share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("\nhttps://play.google.com/store/apps/details?id=com.ct3"))

        row(activity, R.string.language).performClick()
        AppHost.waitUntil { (AppHost.screen(activity) as? LanguageFragment)?.view != null }
        // Save before a pick asks for one
        ((AppHost.screen(activity) as LanguageFragment).binding as FragmentLanguageBinding).tvSave.performClick()
        assertEquals(activity.getString(R.string.choose_a_language_before_you_continue), ShadowToast.getTextOfLatestToast())
        AppHost.pickLanguage(activity, "Français")
        // saved and applied to the app, then back on the settings tab
        AppHost.waitUntil { AppHost.closeAdIfShown(); activity.navController!!.currentDestination!!.id == R.id.call }
        assertEquals("fr", AppPrefs.language.getValue(AppPrefs.INSTANCE, AppPrefs.delegates[3]))
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }
}
