package com.ct3.screen.setting

import android.view.View
import androidx.core.os.bundleOf
import app.ui.AppPrefs
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.data.model.Ringtone
import com.ct3.screen.MainActivity
import com.google.android.material.materialswitch.MaterialSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The settings tab: the two switches survive a restart, and a ringtone picked on the ringtone screen becomes the default. */
@RunWith(HostRunner::class)
// Its own sandbox (instrumentedPackages): the launched app starts the process-wide remote config (AdRegistry),
// which app.remoteconfig2.RemoteConfigSyncTest needs to start itself.
@Config(qualifiers = "w411dp-h891dp-xxhdpi", instrumentedPackages = ["app.remoteconfig2"])
class SettingScreenTest {
    private fun openSettings(activity: MainActivity): SettingFragment {
        // the settings tab's destination, as the bottom bar opens it
        activity.navController!!.navigate(R.id.call)
        AppHost.waitUntil { (AppHost.screen(activity) as? SettingFragment)?.view != null }
        val fragment = AppHost.screen(activity) as SettingFragment
        AppHost.waitUntil { fragment.getBinding()!!.rvSetting.childCount >= 6 }
        return fragment
    }

    private fun row(fragment: SettingFragment, label: Int): View {
        val list = fragment.getBinding()!!.rvSetting
        var row = AppHost.viewWithText(list, fragment.getString(label))!!
        while (row.parent !== list) row = row.parent as View
        return row
    }

    private fun switchOf(fragment: SettingFragment, label: Int) = row(fragment, label).findViewById<MaterialSwitch>(R.id.viewSwitch)

    /** The switches are app-wide settings: later tests start from the defaults again (both on). */
    @After
    fun switchesBackOn() {
        AppPrefs.isFlashOn.setValue(true, AppPrefs.delegates[5])
        AppPrefs.isVibrate.setValue(true, AppPrefs.delegates[6])
    }

    @Test
    fun switchesSurviveARestartAndThePickedRingtoneBecomesTheDefault() = AppHost().use { host ->
        val first = host.launch()
        var settings = openSettings(first.get() as MainActivity)
        assertEquals(true, switchOf(settings, R.string.flash_on_call).isChecked)
        row(settings, R.string.flash_on_call).performClick()
        AppHost.idle(600)
        row(settings, R.string.vibration).performClick()
        AppHost.waitUntil { !AppPrefs.INSTANCE.isFlashOn() && !AppPrefs.INSTANCE.isVibrate() }

        first.pause().stop().destroy()
        settings = openSettings(host.launch().get() as MainActivity)
        assertFalse(switchOf(settings, R.string.flash_on_call).isChecked)
        assertFalse(switchOf(settings, R.string.vibration).isChecked)

        // the ringtone screen hands back its choice under KEY_RINGTONE
        val tone = Ringtone(1, "Low bell", host.server.baseUrl() + "/media/tone_1.mp3")
        settings.parentFragmentManager.setFragmentResult("KEY_RINGTONE", bundleOf("KEY_RINGTONE" to tone))
        AppHost.waitUntil { AppPrefs.INSTANCE.ringtoneDefault == tone.file.absolutePath }
        AppHost.idle(200)
        // the ringtone row shows the chosen one
        assertNotNull(AppHost.viewWithText(settings.getBinding()!!.rvSetting, "Ringtone: Low bell"))
    }
}
