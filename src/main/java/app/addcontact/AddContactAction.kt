/*
 * Adds one raw contact built from a name, email and phone through the contacts client, logs the
 * outcome and passes a success flag to the callback. It is a suspend function value, so the insert
 * runs on whatever dispatcher launches it.
 */
package app.addcontact

import ads.inline.ContactInsertBlock
import app.ui.LogUtils
import contacts.core.Contacts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class AddContactAction(
    private val repository: AddContactViewModel,
    private val name: String,
    private val email: String,
    private val phone: String,
    private val callback: (Boolean) -> Unit,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LogUtils.logInfo(repository.logTag, "addContact: new contact")
        val contactRepository = repository.contactRepository
        var added = false
        try {
            val insert = (contactRepository.client.value as Contacts).insert()
            insert.rawContact(ContactInsertBlock(name, email, phone, contactRepository, 1))
            added = insert.commit().isSuccessful
        } catch (e: Exception) {
            // a failed insert is reported as false
        }
        LogUtils.logInfo(repository.logTag, "addContact result: $added")

        // Switching to the main dispatcher lets the callback update UI, whichever thread ran the
        // insert.
        withContext(Dispatchers.Main) {
            callback(added)
        }
    }
}
