/*
 * Tests the contact picker against contacts that deviceContact puts into the host's provider.
 * openPicker launches to the language screen, listens for a KEY_CONTACT result on the nav host's
 * child fragment manager, then navigates to the picker. The shown helper reads the visible rows as
 * pairs of name and tick, and search types a query and waits for an exact row list. The tap helper
 * climbs from the matching text to the row's top view and clicks it. The first test ticks two
 * contacts through two searches and checks that Done returns their ids. The second test shows that
 * nothing is listed without READ_CONTACTS.
 */
package com.ct3.screen.contact

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.navigation.fragment.NavHostFragment
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.deviceContact
import com.ct3.screen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The contact picker on the device's contacts (the host's contacts provider). */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ContactPickerScreenTest {
    /** Opens the picker as the apply sheet's "Contact" choice does; the picker's answer (KEY_CONTACT) lands in [answer]. */
    private fun openPicker(host: AppHost, answer: (Bundle) -> Unit = {}): MainActivity {
        val activity = host.launch().get() as MainActivity
        AppHost.waitUntil { activity.navController?.currentDestination?.id == R.id.languageFragment }
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
            .setFragmentResultListener("KEY_CONTACT", activity) { _, bundle -> answer(bundle) }
        // This action leads to ContactFragment, and the wait holds until that fragment's view
        // exists.
        activity.navController!!.navigate(R.id.action_themeDetailFragment_to_searchRingtoneFragment)
        AppHost.waitUntil { (AppHost.screen(activity) as? ContactFragment)?.view != null }
        return activity
    }

    private fun picker(activity: MainActivity) = AppHost.screen(activity) as ContactFragment

    /** The names of the contact rows shown, each with whether it is ticked. */
    private fun shown(activity: MainActivity): List<Pair<String, Boolean>> {
        val list = picker(activity).binding!!.rvContacts
        // Children without a tv_name view are skipped, so only contact rows are counted.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_name) != null }
            .map { it.findViewById<android.widget.TextView>(R.id.tv_name).text.toString() to it.findViewById<CheckBox>(R.id.checkbox).isChecked }
    }

    private fun search(activity: MainActivity, text: String, expected: List<Pair<String, Boolean>>) {
        picker(activity).binding!!.etSearch.setText(text)
        // The whole list must match, names and ticks in order, because filtering may finish some
        // time after the text changes.
        AppHost.waitUntil { shown(activity) == expected }
    }

    private fun tap(activity: MainActivity, name: String) {
        var row = AppHost.viewWithText(picker(activity).binding!!.rvContacts, name)!!
        // The text view can sit deep inside its row, so parents are walked up to the list's direct
        // child to click the row itself.
        while (row.parent !== picker(activity).binding!!.rvContacts) row = row.parent as View
        row.performClick()
    }

    @Test
    fun searchByNameAndNumberSelectTwoAndApplyReturnsTheirIds() = AppHost().use { host ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val anna = deviceContact("Anna Berg", "555-0303")
        deviceContact("Bob Stone", "555-0202")
        val carl = deviceContact("Carl Moss", "555-0404")
        var answer: Bundle? = null
        val activity = openPicker(host) { answer = it }
        AppHost.waitUntil { shown(activity).size == 3 }
        // All three contacts are listed, in this order, and none is ticked.
        assertEquals(listOf("Anna Berg" to false, "Bob Stone" to false, "Carl Moss" to false), shown(activity))

        search(activity, "anna", listOf("Anna Berg" to false))
        tap(activity, "Anna Berg")
        AppHost.waitUntil { shown(activity) == listOf("Anna Berg" to true) }
        // The query "0404" matches only Carl's 555-0404, so search covers numbers as well as
        // names.
        search(activity, "0404", listOf("Carl Moss" to false))
        tap(activity, "Carl Moss")
        // Clearing the search brings all three rows back and keeps the ticks made while the list
        // was filtered.
        search(activity, "", listOf("Anna Berg" to true, "Bob Stone" to false, "Carl Moss" to true))

        picker(activity).binding!!.ivDone.performClick()
        // Done returns to the language screen, possibly after an ad, so the wait covers both the
        // answer and the destination.
        AppHost.waitUntil { AppHost.closeAdIfShown(); answer != null && activity.navController?.currentDestination?.id == R.id.languageFragment }
        // The answer is a serializable list holding the ids deviceContact returned for Anna and
        // Carl, in that order.
        assertEquals(listOf(anna, carl), (answer!!.getSerializable("KEY_CONTACT") as List<*>))
    }

    /** Without READ_CONTACTS the picker finds none of the device's contacts. */
    @Test
    fun withoutReadContactsItShowsNothing() = AppHost().use { host ->
        deviceContact("Anna Berg", "555-0303")
        val activity = openPicker(host)
        // The test idles for a fixed time instead of waiting on a condition, because the expected
        // result is that nothing appears.
        AppHost.idle(1500)
        assertEquals(0, picker(activity).binding!!.rvContacts.childCount)
    }
}
