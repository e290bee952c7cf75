/*
 * Follows a ringtone from the settings tab to the default ringtone setting. The test waits for
 * MainViewModel to hold the server's ringtones, opens the settings destination and taps the
 * ringtone row. On the ringtone screen it taps one entry, which must download the file, select it
 * and play it on repeat through the view model's ExoPlayer. Confirming with WRITE_SETTINGS granted
 * returns to settings, stores the file's path in AppPrefs and shows the name on the row.
 */
package com.ct3.screen.ringtone

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import app.home.MainViewModel
import app.ui.AppPrefs
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.screen.MainActivity
import com.ct3.screen.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import ringtone.DownloadStatus

/** The ringtone screen as the settings tab's ringtone row opens it, with the content server's ringtones. */
@RunWith(HostRunner::class)
// Its own sandbox (instrumentedPackages): the launched app starts the process-wide remote config (AdRegistry),
// which app.remoteconfig2.RemoteConfigSyncTest needs to start itself.
@Config(qualifiers = "w411dp-h891dp-xxhdpi", instrumentedPackages = ["app.remoteconfig2"])
class RingtoneScreenTest {
    /** Taps the row whose title starts with [text] (the ringtone row also shows the default ringtone's name). */
    private fun tapRow(list: ViewGroup, text: String) {
        // A row matches either by exact text anywhere inside it or by a title view whose text
        // starts with text, because the ringtone row's title carries the default's name after the
        // label.
        fun find() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> AppHost.viewWithText(row, text) != null || (row.findViewById<TextView>(R.id.title)?.text?.startsWith(text) == true) }
        AppHost.waitUntil { find() != null }
        var row = find()!!
        // The match can be a nested view; the walk stops at the list's direct child so the click
        // lands on the row itself.
        while (row.parent !== list) row = row.parent as View
        row.performClick()
    }

    @Test
    fun aTappedRingtoneIsDownloadedPlayedOnLoopAndConfirmedAsTheDefault() = AppHost().use { host ->
        val activity = host.launch().get() as MainActivity
        val mainVM = ViewModelProvider(activity)[MainViewModel::class.java]
        AppHost.waitUntil { mainVM.dataState.value.ringtones.isNotEmpty() }
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Music volume starts at 1, so the later check shows that playing raised it to at least
        // half the maximum.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0)

        activity.navController!!.navigate(R.id.call)
        // The settings list must have bound at least six rows before tapRow looks through its
        // children.
        AppHost.waitUntil { ((AppHost.screen(activity) as? SettingFragment)?.getBinding()?.rvSetting?.childCount ?: 0) >= 6 }
        val settings = AppHost.screen(activity) as SettingFragment
        tapRow(settings.getBinding()!!.rvSetting, activity.getString(R.string.ringtone))
        AppHost.waitUntil { (AppHost.screen(activity) as? RingtoneFragment)?.view != null }
        val screen = AppHost.screen(activity) as RingtoneFragment
        val vm = screen.getRingtoneViewModel()
        // Three entries is the ringtone count in this test's server data, and Low bell starts out
        // not downloaded.
        AppHost.waitUntil { vm.uiState.value.size == 3 }
        val low = vm.uiState.value.first { it.ringtone.name == "Low bell" }
        assertEquals(DownloadStatus.NOT_DOWNLOADED, low.status)

        tapRow(screen.getBinding()!!.rvRingtone, "Low bell")
        // Download, selection and playback finish asynchronously, so the test waits for one state
        // entry that has all three for the same ringtone.
        AppHost.waitUntil { vm.uiState.value.any { it.ringtone == low.ringtone && it.status == DownloadStatus.SELECTED && it.isPlaying } }
        assertTrue(low.ringtone.file.length() > 0)
        val player = vm.exoPlayer!!
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        // The player's item holds the ringtone's url; the file length check above is what shows
        // the download itself happened.
        assertEquals(low.ringtone.url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) >= audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2)
        // The other two entries stay not downloaded, so a tap downloads only the tapped ringtone.
        assertEquals(2, vm.uiState.value.count { it.status == DownloadStatus.NOT_DOWNLOADED })

        // confirm: WRITE_SETTINGS (granted on the system screen), the interstitial, back to settings with the choice
        shadowOf(activity.application).grantPermissions("android.permission.WRITE_SETTINGS")
        screen.getBinding()!!.ivConfirm.performClick()
        // Confirming can show an interstitial, so each poll closes it before checking that
        // settings is back on screen.
        AppHost.waitUntil { AppHost.closeAdIfShown(); AppHost.screen(activity) is SettingFragment }
        // The stored default is the downloaded file's absolute path, not the ringtone's url.
        AppHost.waitUntil { AppPrefs.INSTANCE.ringtoneDefault == low.ringtone.file.absolutePath }
        AppHost.idle(300)
        assertNotNull(AppHost.viewWithText((AppHost.screen(activity) as SettingFragment).getBinding()!!.rvSetting, "Ringtone: Low bell"))
    }
}
