package app.addcontact

import ads.inline.ContactInsertBlock
import app.ui.LogUtils
import kotlinx.coroutines.withContext
import app.contacts.fields.O_2
import kotlinx.coroutines.Dispatchers

class AddContactAction(
    private val repository: AddContactViewModel,
    private val name: String,
    private val email: String,
    private val phone: String,
    private val callback: (Boolean) -> Unit
) {

    /**
     * Any Exception from building or running the insert leaves added false. The callback still
     * runs exactly once with the result.
     */
    suspend operator fun invoke() {
        LogUtils.logInfo(repository.TAG, "addContact: new contact")
        val contactRepository = repository.repository
        var added = false
        try {
            val insert = O_2(contactRepository.contactsApi.value, false, true, true, null, null, LinkedHashSet(), false)
            insert.j(ContactInsertBlock(name, email, phone, contactRepository, 1))
            added = insert.d().o()
        } catch (e: Exception) {
            // a failed insert is reported as false
        }
        LogUtils.logInfo(repository.TAG, "addContact result: $added")

        withContext(Dispatchers.Main) {
            callback(added)
        }
    }
}
