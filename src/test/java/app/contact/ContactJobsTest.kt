/*
 * Runs three contact jobs against a registered contacts provider. AddContactViewModel writes a
 * contact; ContactViewModel loads, groups, filters and toggles picked contacts; QueryClient looks
 * a number up. The jobs are launched on viewModelScope with Dispatchers.IO and post results to the
 * main looper, so the tests wait through await, which idles that looper in a loop. Permissions
 * start refused and each test grants what it needs through the shadow application.
 */
package app.contact

import android.Manifest
import android.content.ContentValues
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import androidx.lifecycle.viewModelScope
import app.addcontact.AddContactAction
import app.addcontact.AddContactViewModel
import app.data.remote.QueryClient
import com.ct3.HostRunner
import com.ct3.MyApplication
import host.ContactsProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The contact jobs on the host's contacts provider: add a contact, pick contacts, look a caller up by number. */
@RunWith(HostRunner::class)
class ContactJobsTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    // as the app's component builds them (app.di.SingletonFactory)
    private fun client() = QueryClient(app, null)

    @Before
    fun setUp() {
        // Registered before each test, so every test finds the provider in place from its first
        // query.
        ContactsProvider.register()
    }

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    /** Waits for a value that work on the IO dispatcher posts back to the main looper. */
    private fun <T> await(block: () -> T?): T {
        // Ten-second deadline. The first non-null value from block ends the wait; a null means
        // keep polling every 10 ms.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Idling the main looper first runs any result the IO work posted there, so block sees
            // it on the same pass.
            ShadowLooper.idleMainLooper()
            block()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun addContact(vm: AddContactViewModel, first: String, last: String, phone: String): Boolean {
        var result: Boolean? = null
        // AddContactAction is passed as the coroutine body, with a callback that stores the
        // outcome. await returns it once set, so from the test's side the add blocks until it is
        // done.
        vm.viewModelScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, AddContactAction(vm, first, last, phone, { result = it }, null))
        return await { result }
    }

    /** A contact of another app with this display name, written straight into the provider. */
    private fun hostContact(name: String): Long {
        // An empty raw contact is inserted first; its id, the last path segment of the returned
        // URI, links the name row to it.
        val raw = app.contentResolver.insert(ContactsContract.RawContacts.CONTENT_URI, ContentValues())!!
        app.contentResolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
            put(ContactsContract.Data.RAW_CONTACT_ID, raw.lastPathSegment!!.toLong())
            put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
            put(StructuredName.DISPLAY_NAME, name)
        })
        // The aggregate CONTACT_ID is read back from the raw contact row, because the picker's
        // models are compared against that id, not the raw one.
        return app.contentResolver.query(raw, arrayOf(ContactsContract.RawContacts.CONTACT_ID), null, null, null)!!
            .use { it.moveToFirst(); it.getLong(0) }
    }

    @Test
    fun addContactSavesNameAndPhoneOnlyWithPermission() {
        val vm = AddContactViewModel(client())
        // WRITE_CONTACTS refused: nothing is written and the screen is told so
        assertEquals(false, addContact(vm, "Ann", "Lee", "555-0101"))
        // Granting now lets the same add succeed. The refused call wrote nothing, so the query
        // below finds only this contact's two rows.
        grant(Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS)
        assertEquals(true, addContact(vm, "Ann", "Lee", "555-0101"))
        // Rows are ordered by _ID, so the name row comes before the phone row. data1 holds the
        // display name or the number, and data2/data3 hold the given/family name or the phone
        // type; the phone row's data3 is null.
        app.contentResolver.query(ContactsContract.Data.CONTENT_URI, arrayOf(ContactsContract.Data.MIMETYPE, "data1", "data2", "data3"),
            null, null, ContactsContract.Data._ID)!!.use { c ->
            val rows = generateSequence { if (c.moveToNext()) listOf(c.getString(0), c.getString(1), c.getString(2), c.getString(3)) else null }.toList()
            assertEquals(listOf(listOf(StructuredName.CONTENT_ITEM_TYPE, "Ann Lee", "Ann", "Lee"),
                listOf(Phone.CONTENT_ITEM_TYPE, "555-0101", Phone.TYPE_MOBILE.toString(), null)), rows)
        }
    }

    @Test
    fun pickerGroupsSearchesAndTogglesContacts() {
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val adder = AddContactViewModel(client())
        addContact(adder, "Bob", "Stone", "555-0202")
        addContact(adder, "anna", "Berg", "555-0303")
        addContact(adder, "Al", "", "555-0404")
        // A contact with an empty display name, written directly, so the test can check how a
        // nameless entry is grouped.
        val nameless = hostContact("")
        val vm = ContactViewModel(client())
        // Bob's contact id, found by his number, becomes the preselected id; ContactsLoader takes
        // Ints, hence the toInt.
        val preselected = vm.repository.findByPhoneNumber("555-0202")!!.id
        vm.viewModelScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, ContactsLoader(vm, listOf(preselected.toInt()), null))
        @Suppress("UNCHECKED_CAST")
        fun groups() = vm.groupedContacts.value as Map<String, List<ContactAction>>
        // Four contacts in all, the three added plus the nameless one. Waiting on the total avoids
        // reading a partly built map.
        await { groups().takeIf { it.values.sumOf { g -> g.size } == 4 } }
        // grouped by upper-case first letter, keys in order; the contact without a name stays, under ""
        assertEquals(listOf("", "A", "B"), groups().keys.toList())
        assertEquals(listOf("Al", "anna Berg"), groups()["A"]!!.map { it.model.name })
        assertEquals(nameless, groups()[""]!!.single().model.id)
        assertEquals(listOf(true), groups()["B"]!!.map { it.selected })
        assertEquals("555-0303", groups()["A"]!![1].model.phone)
        // the search narrows the groups
        vm.searchQuery.value = "AN"
        // "AN" matches "anna Berg" but not "Al" despite the case difference, so only group A with
        // one entry remains.
        await { groups().takeIf { it.keys == setOf("A") } }
        assertEquals(listOf("anna Berg"), groups()["A"]!!.map { it.model.name })
        // a tap toggles a contact; done sends the selected ids
        val anna = groups()["A"]!!.single()
        // ToggleContactSuspend is cast to a suspend block and launched like the other jobs; the
        // next wait sees anna become selected.
        vm.viewModelScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, ToggleContactSuspend(vm, anna, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        await { groups()["A"]?.singleOrNull()?.takeIf { it.selected } }
        @Suppress("UNCHECKED_CAST")
        val selected = (vm.readOnlyContacts.value as List<ContactAction>).filter { it.selected }.map { it.model.id }
        // readOnlyContacts still holds every contact, not the filtered view, so both preselected
        // Bob and anna appear. Both lists are sorted because order is not part of the check.
        assertEquals(listOf(preselected, anna.model.id).sorted(), selected.sorted())
    }

    @Test
    fun callerIsFoundByTheNumberOfAnAddedContact() {
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val client = client()
        addContact(AddContactViewModel(client), "Cara", "Moss", "+1 555 0505")
        // The lookup number has no spaces but the stored one has, so the match is not a plain
        // string compare; the stored form comes back unchanged.
        val found = client.findByPhoneNumber("+15550505")!!
        assertEquals("Cara Moss", found.displayNamePrimary)
        assertEquals("+1 555 0505", found.phoneList().first().number)
        // An unknown number and a blank one both give null rather than an error.
        assertNull(client.findByPhoneNumber("5559999"))
        assertNull(client.findByPhoneNumber(" "))
    }
}
