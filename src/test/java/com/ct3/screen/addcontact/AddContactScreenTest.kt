/*
 * Drives the add-contact form reached from the call-finished screen and checks the result in the
 * host's contacts provider. The helper launches the app and waits for the language screen. It then
 * navigates to the call-finished destination with a CallLogModel for the number and taps its
 * add-contact icon. It returns the activity together with the form's binding. One test names and
 * saves a contact, then finds it through the contact picker's search. The other test clears the
 * phone and expects Done to turn off, then enters blanks and expects a failed insert, a toast and
 * no raw contact rows.
 */
package com.ct3.screen.addcontact

import android.Manifest
import android.provider.ContactsContract
import androidx.core.os.bundleOf
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.data.model.CallLogModel
import com.ct3.databinding.FragmentAddContactBinding
import com.ct3.screen.MainActivity
import com.ct3.screen.contact.ContactFragment
import com.ct3.screen.finish.CallFinishFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Add contact from the call-finished screen: saved into the host's contacts provider, then found by the picker. */
@RunWith(HostRunner::class)
class AddContactScreenTest {
    /**
     * The application is used for granting permissions, reading string resources and querying the
     * contacts provider.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The call-finished screen for a call with [number] (as the in-call screen opens it), then its add-contact button. */
    private fun addContactAfterCall(host: AppHost, number: String): Pair<MainActivity, FragmentAddContactBinding> {
        val activity = host.launch().get() as MainActivity
        AppHost.waitUntil { activity.navController?.currentDestination?.id == R.id.languageFragment }
        // The call log travels in the bundle under CallLogModel.KEY_CALL_LOG, and this is where
        // the form's phone prefill comes from.
        activity.navController!!.navigate(R.id.fragment_call_thanks, bundleOf(CallLogModel.KEY_CALL_LOG to CallLogModel(number)))
        // The wait is for the fragment's view, not just its destination, so the add-contact icon
        // exists before findViewById looks for it.
        AppHost.waitUntil { (AppHost.screen(activity) as? CallFinishFragment)?.view != null }
        activity.findViewById<android.view.View>(R.id.ivAddContact).performClick()
        AppHost.waitUntil { (AppHost.screen(activity) as? AddContactFragment)?.view != null }
        // The fragment's binding is cast to the form's own binding type so the tests can reach its
        // fields.
        return activity to (AppHost.screen(activity) as AddContactFragment).binding as FragmentAddContactBinding
    }

    @Test
    fun savedFromCallFinishThenFoundByThePicker() = AppHost().use { host ->
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS)
        val (activity, form) = addContactAfterCall(host, "555-0199")
        assertEquals("555-0199", form.etPhone.text.toString())
        assertTrue(form.tvDone.isEnabled)
        form.etFirstName.setText("Dana")
        form.etLastName.setText("Reed")
        form.tvDone.performClick()
        // After saving, the app goes back to the call-finished screen, and reaching it means the
        // insert has been attempted.
        AppHost.waitUntil { AppHost.screen(activity) is CallFinishFragment }

        // This action opens ContactFragment, as the next wait expects.
        activity.navController!!.navigate(R.id.action_themeDetailFragment_to_searchRingtoneFragment)
        AppHost.waitUntil { (AppHost.screen(activity) as? ContactFragment)?.view != null }
        val picker = (AppHost.screen(activity) as ContactFragment).binding!!
        picker.etSearch.setText("555-0199")
        // Searching by the number must show a row whose name is the first and last name joined by
        // a space.
        AppHost.waitUntil { AppHost.viewWithText(picker.rvContacts, "Dana Reed") != null }
        assertTrue(AppHost.viewWithText(picker.rvContacts, "555-0199") != null)
    }

    /** Done needs a phone; a phone of blanks and no name is nothing to save: the insert fails and the screen says so. */
    @Test
    fun aBlankContactIsNotSavedAndTheScreenSaysSo() = AppHost().use { host ->
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS)
        val (activity, form) = addContactAfterCall(host, "555-0199")
        form.etPhone.setText("")
        // An empty phone turns Done off, while three spaces count as text, so Done is on again and
        // the click reaches the insert.
        assertFalse(form.tvDone.isEnabled)
        form.etPhone.setText("   ")
        // Clearing earlier toasts means the following wait only passes on a toast raised by this
        // click.
        ShadowToast.reset()
        form.tvDone.performClick()
        AppHost.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        assertTrue(AppHost.screen(activity) is AddContactFragment)
        // Zero raw contacts shows that nothing was written at all, not only that the screen stayed
        // where it was.
        app.contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, null, null, null, null)!!.use { assertEquals(0, it.count) }
    }
}
