package com.ct3.call

import android.Manifest
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.telecom.Call
import android.telecom.TelecomManager
import android.view.View
import androidx.room.Room
import app.di.SingletonFactory
import app.incall.DtmfBottomSheetFragment
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.data.AppDatabase
import com.ct3.data.model.ThemeModel
import com.ct3.databinding.DialogBottomSheetDtmfBinding
import com.ct3.databinding.FragmentFinishBinding
import com.ct3.databinding.FragmentInCallBinding
import com.ct3.screen.MainActivity
import com.ct3.screen.call.InCallFragment
import com.ct3.screen.finish.CallFinishFragment
import com.ct3.service.CallService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A call handed to the app by telecom: the in-call screen with the caller's theme, its buttons, the keypad and the call-finish screen. */
@RunWith(HostRunner::class)
class CallScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Two applied themes: one for everyone, a newer one for the contact [contactId]. */
    private fun applyThemes(host: AppHost, contactId: Long) = runBlocking {
        val dao = Room.databaseBuilder(app, AppDatabase::class.java, SingletonFactory.DATABASE_NAME).build().getDao()
        val media = host.server.baseUrl() + "/media/"
        dao.insert(ThemeModel.createFakeTheme(media + "theme_1.png", 1).copy(id = 1, updatedAt = 100))
        dao.insert(ThemeModel.createFakeTheme(media + "theme_2.png", 2).copy(id = 2, updatedAt = 200, contactList = listOf(contactId)))
    }

    /** A contact saved in the host's contacts app. */
    private fun saveContact(name: String, number: String): Long {
        val raw = app.contentResolver.insert(ContactsContract.RawContacts.CONTENT_URI, ContentValues())!!.lastPathSegment!!.toLong()
        for ((type, column, value) in listOf(Triple(StructuredName.CONTENT_ITEM_TYPE, StructuredName.DISPLAY_NAME, name), Triple(Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, number)))
            app.contentResolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
                put(ContactsContract.Data.RAW_CONTACT_ID, raw); put(ContactsContract.Data.MIMETYPE, type); put(column, value)
            })
        return app.contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, arrayOf(ContactsContract.RawContacts.CONTACT_ID),
            "_id=?", arrayOf(raw.toString()), null)!!.use { it.moveToFirst(); it.getLong(0) }
    }

    /** Telecom rings the app with a call from [number]; the service opens MainActivity, on the in-call screen. */
    private fun ring(telecom: Telecom, number: String): Pair<MainActivity, InCallFragment> {
        // the phone is locked, as it lies when a call comes in (Robolectric's keyguard, unlocked, fails the
        // app's dismiss request without a callback, which a device allows)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        telecom.addCall(number, Call.STATE_RINGING)
        val started = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivity::class.java, started).setup().visible().get()
        AppHost.waitUntil { (AppHost.screen(activity) as? InCallFragment)?.view != null }
        return activity to AppHost.screen(activity) as InCallFragment
    }

    /** The item of [list] that shows [text], as the user taps it. */
    private fun item(list: View, text: String): View {
        var view = AppHost.viewWithText(list, text)!!
        while (view.parent !== list) view = view.parent as View
        return view
    }

    /** The call's notification, if one is still posted once the call is over and the app has settled. */
    private fun callNotificationLeft(): Notification? {
        AppHost.idle(1000)
        return shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(CallService.NOTIFICATION_ID)
    }

    private fun finishScreen(activity: MainActivity): FragmentFinishBinding {
        AppHost.waitUntil { (AppHost.screen(activity) as? CallFinishFragment)?.view != null }
        return (AppHost.screen(activity) as CallFinishFragment).binding as FragmentFinishBinding
    }

    @Test
    fun answeredCallFromAContactWithKeypadHangUpAndFinish() = AppHost().use { host ->
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_CONTACTS)
        val contact = saveContact("Dana Hill", "5551234")
        applyThemes(host, contact)
        val telecom = Telecom()
        val (activity, screen) = ring(telecom, "5551234")
        val call = screen.binding as FragmentInCallBinding
        // the caller's name and the theme applied to that contact
        AppHost.waitUntil { call.tvCaller.text == "Dana Hill" && screen.viewModel.currentCallFlow.value != null }
        assertEquals(2L, screen.viewModel.currentCallFlow.value!!.id)
        AppHost.waitUntil { screen.mediaView.imageView.drawable != null }
        assertEquals(View.VISIBLE, call.ivAccept.visibility)

        call.ivAccept.performClick()
        AppHost.waitUntil { call.tvTimer.text == "00:02" }
        assertTrue("answerCall" in telecom.requests)
        // the ongoing call notification, with the caller
        val ongoing = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(CallService.NOTIFICATION_ID)
        assertEquals(Notification.CallStyle.CALL_TYPE_ONGOING to "Dana Hill", ongoing.extras.getInt(Notification.EXTRA_CALL_TYPE) to ongoing.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        item(call.rvInCallButton, app.getString(R.string.mute)).performClick()
        item(call.rvInCallButton, app.getString(R.string.in_call_ui_speaker_text)).performClick()
        assertTrue(telecom.requests.toString(), "mute" in telecom.requests && "setAudioRoute" in telecom.requests)

        // the keypad: a key sends its tone to the call and shows the digits dialed
        item(call.rvInCallButton, app.getString(R.string.in_call_ui_dialpad_text)).performClick()
        AppHost.waitUntil { (screen.childFragmentManager.findFragmentByTag("DtmfBottomSheetFragment") as? DtmfBottomSheetFragment)?.view != null }
        val keypad = (screen.childFragmentManager.findFragmentByTag("DtmfBottomSheetFragment") as DtmfBottomSheetFragment).binding as DialogBottomSheetDtmfBinding
        AppHost.waitUntil { AppHost.viewWithText(keypad.rvButtons, "7") != null }
        item(keypad.rvButtons, "7").performClick()
        AppHost.waitUntil { keypad.tvCurrentString.text == "7" }
        assertEquals("7", telecom.tones.toString())
        keypad.tvHide.performClick()

        // hang up: the finish screen with the contact, the duration and the call type
        AppHost.idle(200)
        call.ivReject.performClick()
        val finish = finishScreen(activity)
        AppHost.waitUntil { finish.tvName.text == "Dana Hill" }
        assertEquals(View.GONE, finish.ivAddContact.visibility)
        assertTrue(finish.tvCallDuration.text.startsWith("00:0"))
        assertEquals("Incoming Call", finish.tvCallState.text)

        // call back through telecom, message through the SMS apps, home closes the screen
        finish.ivVoiceCall.performClick()
        assertEquals("tel:5551234", shadowOf(app.getSystemService(TelecomManager::class.java)).lastOutgoingCall.address.toString())
        finish.ivMessage.performClick()
        val sms = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to "smsto:5551234", sms.action to sms.dataString)
        finish.ivHome.performClick()
        assertTrue(activity.isFinishing)
        assertNull(callNotificationLeft())
    }

    @Test
    fun rejectedCallFromAnUnknownNumberShowsTheEveryoneThemeAndOffersAddContact() = AppHost().use { host ->
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_CONTACTS)
        applyThemes(host, saveContact("Dana Hill", "5551234"))
        val telecom = Telecom()
        val (activity, screen) = ring(telecom, "5550000")
        val call = screen.binding as FragmentInCallBinding
        AppHost.waitUntil { call.tvCaller.text == app.getString(R.string.fragment_incoming_call_unknown_caller) && screen.viewModel.currentCallFlow.value != null }
        assertEquals(1L, screen.viewModel.currentCallFlow.value!!.id)

        call.ivReject.performClick()
        val finish = finishScreen(activity)
        assertTrue(telecom.requests.any { it.startsWith("rejectCall") })
        assertEquals("Rejected Call", finish.tvCallState.text)
        assertNull(callNotificationLeft())
        AppHost.waitUntil { finish.ivAddContact.visibility == View.VISIBLE }
        finish.ivAddContact.performClick()
        AppHost.waitUntil { activity.navController!!.currentDestination!!.id == R.id.addContactFragment }
        assertEquals("5550000", activity.navController!!.currentBackStackEntry!!.arguments!!.getString("KEY_PHONE_NUMBER"))
    }
}
