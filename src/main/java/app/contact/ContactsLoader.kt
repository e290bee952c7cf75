/*
 * Loads every contact through the repository's Contacts client and publishes them to the view
 * model as ContactItem entries, each marked selected when its id appears in selectedIds.
 */
package app.contact

import com.ct3.R
import com.ct3.data.model.ContactModel
import contacts.core.Contacts
import kotlinx.coroutines.CoroutineScope

class ContactsLoader(
    private val viewModel: ContactViewModel,
    private val selectedIds: List<Int>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val contactItems = viewModel.contacts
        val repository = viewModel.repository
        val contacts = repository.client.value as Contacts
        val result = contacts.query().find()
        val models = result.map { contact ->
            val name = contact.displayNamePrimary ?: repository.application.getString(R.string.unknown)
            // Only the first phone number is kept, and a contact with no numbers gets an empty
            // string.
            val number = contact.phoneList()
                .toList()
                .firstOrNull()
                ?.number ?: ""
            ContactModel(contact.id, name, number)
        }
        // The list is replaced in one assignment, so observers keep seeing the old list until
        // every contact is mapped.
        contactItems.value = models.map { model ->
            ContactItem(model, selectedIds.contains(model.id.toInt()))
        }
    }
}
