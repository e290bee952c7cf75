/*
 * Drives the app as a user under HostRunner to apply a call theme three ways: a category's theme
 * to everyone after the default-dialer request, a locked live theme to two picked contacts after
 * its rewarded ad, and a premium theme from the full preview's own Apply. Each test opens home
 * through AppHost, reaches a preview and taps Apply. It answers the dialogs that dialog() finds in
 * the fragment tree, and waits in downloadToSuccess for the loading dialog to give way to Success.
 * It then checks the downloaded files, the Room row read through a fresh repository, the contacts'
 * ringtones and the full preview's playback. The players field hooks the MediaPlayer shadow when
 * each test's instance is built, so every player the app creates is recorded.
 */
package com.ct3.browse

import android.app.role.RoleManager
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.media.MediaPlayer
import android.os.Vibrator
import android.provider.ContactsContract
import android.telecom.TelecomManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.media3.common.Player
import androidx.room.Room
import app.data.remote.ThemeRepository
import app.dialog.CallTypeBottomSheet
import app.dialog.LoadingDialog
import app.dialog2.SetDefaultDialogFragment
import app.home.items.ThemeItem
import app.ui.AppPrefs
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.MyApplication
import com.ct3.R
import com.ct3.data.AppDatabase
import com.ct3.data.model.ThemeModel
import com.ct3.databinding.FragmentCategoryBinding
import com.ct3.databinding.FragmentContactBinding
import com.ct3.databinding.FragmentPreviewBinding
import com.ct3.databinding.FragmentPreviewFullBinding
import com.ct3.databinding.FragmentSuccessBinding
import com.ct3.screen.MainActivity
import com.ct3.screen.category.CategoryFragment
import com.ct3.screen.contact.ContactFragment
import com.ct3.screen.home.HomeFragment
import com.ct3.screen.preview.PreviewFragment
import com.ct3.screen.preview.zoom.PreviewFullFragment
import com.ct3.screen.success.SuccessFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ApplyThemeTest {
    /**
     * JUnit runs this after every test of the class, whether it passed or failed.
     */
    @After
    fun leave() = forgetTheUser()

    /**
     * Read when JUnit builds the instance for a test, so it is the application of that test's
     * environment.
     */
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    /**
     * Returns a showing dialog fragment of the given type at any depth, or null. A fragment whose
     * dialog is not showing does not count, so the tests can assert that a dialog has closed.
     */
    private fun dialog(activity: MainActivity, type: Class<out DialogFragment>): DialogFragment? {
        // Depth-first over each fragment's childFragmentManager, because a dialog opened from a
        // screen sits below the fragment that hosts that screen.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager).firstOrNull { type.isInstance(it) && (it as DialogFragment).dialog?.isShowing == true } as DialogFragment?
    }

    /**
     * Searches the dialog's own window, not the activity's; the !! fails the test if the fragment
     * has no dialog.
     */
    private fun view(dialog: DialogFragment, id: Int): View = dialog.dialog!!.findViewById(id)

    /** Home -> a category -> its first theme -> the preview. */
    private fun previewFromCategory(activity: MainActivity): PreviewFragment {
        // The tap goes to the parent of the first thumbnail on the HOT page, not to the image
        // itself.
        tap(itemOf(homePage(activity, "HOT"), R.id.ivThumbnail).parent as View)
        val list = (waitScreen<CategoryFragment>(activity).binding as FragmentCategoryBinding).rvThemes
        // Waits for a ThemeItem among the controller's models; until the category's themes arrive,
        // itemOf below would find no theme card.
        AppHost.waitUntil { (list.adapter as EpoxyControllerAdapter).copyOfModels.any { it is ThemeItem } }
        tap(itemOf(list, R.id.cvTheme))
        val preview = waitScreen<PreviewFragment>(activity)
        // The screen can appear before its theme is set; getCurrentTheme stays null until then.
        AppHost.waitUntil { preview.getCurrentTheme() != null }
        return preview
    }

    /** The download after the call type: the loading dialog's progress up to 100 %, then the Success screen. */
    private fun downloadToSuccess(activity: MainActivity): Pair<List<Int>, SuccessFragment> {
        // Keeps the last bar seen, because the loading dialog is gone by the time Success shows.
        var bar: ProgressBar? = null
        // One entry per poll that found the loading dialog showing.
        val seen = mutableListOf<Int>()
        // Allows up to 30 s for the download. Each poll first closes any ad that covers the
        // screen, then samples the bar if the dialog shows, and stops once Success has its view.
        AppHost.waitUntil(30_000) {
            AppHost.closeAdIfShown()
            dialog(activity, LoadingDialog::class.java)?.let { bar = view(it, R.id.progress) as ProgressBar; seen += bar!!.progress }
            (AppHost.screen(activity) as? SuccessFragment)?.view != null
        }
        // The bar's value is appended once more, so the list ends at the value the dialog last
        // held even if no poll caught it there. For example, polls seeing 10, 40 and 90 and a bar
        // left at 100 give [10, 40, 90, 100]. bar!! fails if the dialog never showed.
        return (seen + bar!!.progress) to AppHost.screen(activity) as SuccessFragment
    }

    /** The ringtone players the app starts (a device plays the tone files; here each lasts a minute). */
    private val players = mutableListOf<MediaPlayer>().also { list ->
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Records each MediaPlayer the app creates, in creation order.
        ShadowMediaPlayer.setCreateListener { player, _ -> list += player }
    }

    /** Success's Test: the full preview of the applied theme (no Apply there), its ringtone playing, the phone vibrating. */
    private fun fullPreviewFromSuccess(activity: MainActivity, success: SuccessFragment, theme: ThemeModel): PreviewFullFragment {
        tap((success.binding as FragmentSuccessBinding).tvApply)
        val full = waitScreen<PreviewFullFragment>(activity)
        val binding = full.getBinding() as FragmentPreviewFullBinding
        assertEquals(theme.id, full.theme.id)
        assertEquals(View.GONE, binding.llApply.visibility)
        // The Vibrator shadow reports the vibration that the full preview started.
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        // Matches on the data source as well as isPlaying, so only the player of the theme's saved
        // ringtone file counts.
        AppHost.waitUntil { players.any { it.isPlaying && shadowOf(it).dataSource == DataSource.toDataSource(theme.ringtone!!.getFile().path) } }
        return full
    }

    /** A new user applies a category's theme to everyone: default-dialer request, call type, download, Room, Success. */
    @Test
    fun applyToEveryone(): Unit = AppHost().use { host ->
        shadowOf(app).grantPermissions("android.permission.WRITE_CONTACTS", "android.permission.WRITE_SETTINGS")
        // Makes the dialer role available, so Allow below has a role to request through
        // RoleManager.
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_DIALER)
        val activity = host.startHome()
        val preview = previewFromCategory(activity)
        val theme = preview.getCurrentTheme()!!
        tap((preview.getBinding() as FragmentPreviewBinding).llApply)

        // not the default dialer yet: the dialog; Skip leaves the theme unapplied, Allow asks the system for the dialer role
        AppHost.waitUntil { dialog(activity, SetDefaultDialogFragment::class.java) != null }
        tap(view(dialog(activity, SetDefaultDialogFragment::class.java)!!, R.id.tvSkip))
        // Skip closes the dialog without opening the call-type sheet, so Apply has to be tapped
        // again to reach the dialog a second time.
        assertEquals(null, dialog(activity, SetDefaultDialogFragment::class.java))
        assertEquals(null, dialog(activity, CallTypeBottomSheet::class.java))
        tap((preview.getBinding() as FragmentPreviewBinding).llApply)
        AppHost.waitUntil { dialog(activity, SetDefaultDialogFragment::class.java) != null }
        tap(view(dialog(activity, SetDefaultDialogFragment::class.java)!!, R.id.tvAllow))
        // Robolectric records the role request instead of showing a system screen; the next line
        // fails the test if Allow started nothing.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RoleManager.ROLE_DIALER, request.intent.getStringExtra("android.intent.extra.ROLE_NAME"))
        // the user accepts on the system's screen
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        // The default dialer is set before RESULT_OK is delivered, so the app reacts to the result
        // in the state of a user who accepted.
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent())

        // the call type: everyone, Apply
        AppHost.waitUntil { dialog(activity, CallTypeBottomSheet::class.java) != null }
        // The sheet is looked up once and reused for both taps.
        val sheet = dialog(activity, CallTypeBottomSheet::class.java)!!
        tap(view(sheet, R.id.ll_everyone))
        tap(view(sheet, R.id.tv_apply))
        val (progress, success) = downloadToSuccess(activity)
        // Requires at least four entries (three polls plus the appended value), a non-decreasing
        // order, and an end at 100; the list is the failure message. [0, 35, 70, 100] passes, [0,
        // 100] fails on size, and [20, 10, 50, 100] fails on order.
        assertTrue(progress.toString(), progress.size > 3 && progress == progress.sorted() && progress.last() == 100)
        assertEquals(theme.id, success.getCallTheme()!!.id)
        // Each of the four downloaded files must be non-empty; File.length() is 0 for a missing
        // file, so a file that was never written fails here too.
        for (file in listOf(theme.getBackgroundSaveFile(), theme.getAcceptButtonSaveFile(), theme.getRejectButtonSaveFile(), theme.ringtone!!.getFile())) {
            assertTrue(file.path, file.length() > 0)
        }
        // A second Room instance on the app's database file reads what the app saved; the theme
        // applied to everyone has an empty contact list.
        val saved = runBlocking { repository().findLatestTheme(null) }
        assertEquals(theme.id, saved!!.id)
        assertEquals(emptyList<Long>(), saved.contactList)

        // Success's buttons: Test (the full preview, the image through Glide), See all (the theme's category), Home
        val full = fullPreviewFromSuccess(activity, success, theme)
        // Waits until Glide has set the image on the full preview's image view.
        AppHost.waitUntil { (full.getBinding() as FragmentPreviewFullBinding).mediaView.imageView.drawable != null }
        back(activity)
        tap((waitScreen<SuccessFragment>(activity).binding as FragmentSuccessBinding).tvSeeAll)
        // See all opens the category of the applied theme; back returns to Success each time.
        assertEquals(theme.category!!.id, waitScreen<CategoryFragment>(activity).category.id)
        back(activity)
        tap((waitScreen<SuccessFragment>(activity).binding as FragmentSuccessBinding).ivHome)
        waitScreen<HomeFragment>(activity)
        // The function is declared Unit, so the use block ends with Unit rather than with the
        // HomeFragment from waitScreen.
        Unit
    }

    /** A contact of the phone's address book with a name and a number; its contact id. */
    private fun contact(name: String, phone: String): Long {
        // Inserts an empty raw contact; its id is the last segment of the returned uri.
        val raw = app.contentResolver.insert(ContactsContract.RawContacts.CONTENT_URI, ContentValues())!!
        val rawId = raw.lastPathSegment!!.toLong()
        // The name and phone rows hang on the raw contact through RAW_CONTACT_ID.
        app.contentResolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
            put(ContactsContract.Data.RAW_CONTACT_ID, rawId)
            put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
            put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
        })
        app.contentResolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
            put(ContactsContract.Data.RAW_CONTACT_ID, rawId)
            put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
            put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
        })
        // Reads back the raw contact's CONTACT_ID, which is the id ringtoneOf queries and the
        // saved theme's contactList holds.
        return app.contentResolver.query(raw, arrayOf(ContactsContract.RawContacts.CONTACT_ID), null, null, null)!!
            .use { it.moveToFirst(); it.getLong(0) }
    }

    /**
     * Reads the contact's CUSTOM_RINGTONE, which is null when none was set.
     */
    private fun ringtoneOf(contact: Long): String? = app.contentResolver.query(
        ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact), arrayOf(ContactsContract.Contacts.CUSTOM_RINGTONE), null, null, null)!!
        .use { it.moveToFirst(); it.getString(0) }

    /**
     * A locked premium theme (live video) of the trending list, the app already the default dialer: the rewarded ad
     * first, then the call type Contact, two contacts picked, the theme saved for them and their ringtone set.
     */
    @Test
    fun applyLockedThemeToTwoContacts() = AppHost().use { host ->
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.WRITE_SETTINGS")
        // The app is already the default dialer, so Apply skips the SetDefaultDialogFragment.
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        val ann = contact("Ann Lee", "555-0101")
        // Bob is created but never picked, so his ringtone must stay unset.
        val bob = contact("Bob Stone", "555-0202")
        val cid = contact("Cid Moor", "555-0303")
        val activity = host.startHome()
        // Picks the trending card whose model is theme 2; the assert below requires it to be
        // premium and live.
        tap(viewOfModel(homePage(activity, "HOT")) { it is ThemeItem && it.theme.id == 2L }.findViewById(R.id.cvTheme))
        val preview = waitScreen<PreviewFragment>(activity)
        AppHost.waitUntil { preview.getCurrentTheme() != null }
        val theme = preview.getCurrentTheme()!!
        assertTrue(theme.isPremium && theme.isLive)
        tap((preview.getBinding() as FragmentPreviewBinding).llApply)

        // the rewarded ad, watched to the end: the theme unlocks and the call type follows
        AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && AppHost.viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "Close") != null }
        assertEquals(null, dialog(activity, CallTypeBottomSheet::class.java))
        AppHost.closeAdIfShown()
        AppHost.waitUntil { dialog(activity, CallTypeBottomSheet::class.java) != null }
        // Closing the ad after it has played adds the theme's id to the unlocked set, and only
        // then does the sheet show.
        assertTrue(AppPrefs.INSTANCE.unlockedThemeIds.contains(theme.id))
        val sheet = dialog(activity, CallTypeBottomSheet::class.java)!!
        tap(view(sheet, R.id.ll_contact))
        tap(view(sheet, R.id.tv_apply))

        // the contact picker: two contacts, Done
        val picker = waitScreen<ContactFragment>(activity)
        val list = (picker.binding as FragmentContactBinding).rvContacts
        AppHost.waitUntil { list.childCount > 0 }
        // Finds each row by its name text; Bob's row is left unpicked.
        for (name in listOf("Ann Lee", "Cid Moor")) tap(rowOf(itemOf(list, R.id.tv_name) { (it as TextView).text == name }))
        tap((picker.binding as FragmentContactBinding).ivDone)

        val (_, success) = downloadToSuccess(activity)
        assertEquals(theme.id, success.getCallTheme()!!.id)
        assertTrue(theme.getBackgroundSaveFile().length() > 0)
        // The lookup uses Cid's id as an Int; the saved row holds both picked ids, Ann's first,
        // and not Bob's.
        val saved = runBlocking { repository().findLatestTheme(cid.toInt()) }
        assertEquals(listOf(ann, cid), saved!!.contactList)
        val tone = android.net.Uri.fromFile(theme.ringtone!!.getFile()).toString()
        // Each picked contact's ringtone is the file uri of the downloaded tone; Bob's stays null,
        // so the middle entry is null.
        assertEquals(listOf(tone, null, tone), listOf(ann, bob, cid).map { ringtoneOf(it) })

        // its full preview: the video through media3 (the downloaded file or the server's), the ringtone once it plays
        val full = fullPreviewFromSuccess(activity, success, theme)
        val player = (full.getBinding() as FragmentPreviewFullBinding).mediaView.exoPlayer!!
        // The item's uri ends with live_2.mp4 whether it points at the downloaded file or at the
        // server's, and STATE_READY shows that the player has prepared it.
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("live_2.mp4"))
        assertEquals(Player.STATE_READY, player.playbackState)
    }

    /**
     * The full preview opened with its Apply (no screen of the app opens it so: Success hides it), for a locked
     * premium theme: the full preview's rewarded ad, the call type, the download, Success.
     */
    @Test
    fun applyFromTheFullPreview() = AppHost().use { host ->
        shadowOf(app).grantPermissions("android.permission.WRITE_CONTACTS", "android.permission.WRITE_SETTINGS")
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        val activity = host.startHome()
        // The trending list fills asynchronously, and a premium theme must be there before first()
        // is called.
        AppHost.waitUntil { activity.viewModel.dataState.value.trending.isNotEmpty() }
        val theme = activity.viewModel.dataState.value.trending.first { it.isPremium }
        // Navigates straight to the full preview with the theme under KEY_THEME, so its Apply row
        // is shown.
        activity.navController!!.navigate(R.id.callPreviewFragment, android.os.Bundle().apply { putSerializable("KEY_THEME", theme) })
        val full = waitScreen<PreviewFullFragment>(activity)
        tap((full.getBinding() as FragmentPreviewFullBinding).llApply)
        // Waits until the ad's dialog shows while the call-type sheet does not; closeAdIfShown
        // then ends the ad.
        AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialog(activity, CallTypeBottomSheet::class.java) == null }
        AppHost.closeAdIfShown()
        AppHost.waitUntil { dialog(activity, CallTypeBottomSheet::class.java) != null }
        // Taps Apply without choosing a type, so the sheet's preselected type is used.
        tap(view(dialog(activity, CallTypeBottomSheet::class.java)!!, R.id.tv_apply))
        assertEquals(theme.id, downloadToSuccess(activity).second.getCallTheme()!!.id)
        assertEquals(theme.id, runBlocking { repository().findLatestTheme(null) }!!.id)
    }

    /**
     * Opens a new Room instance on the app's database file name, so the test reads the rows the
     * app wrote.
     */
    private fun repository() = ThemeRepository(app, Room.databaseBuilder(app, AppDatabase::class.java, "ct3.db").build().getDao())
}
