package ads.inline

import app.data.remote.QueryClient
import contacts.core.entities.NewName
import contacts.core.entities.NewPhone
import contacts.core.entities.NewRawContact

/**
 * Fills the raw contact that the add-contact screen inserts: the structured name (first and last name, as
 * AddContactAction passes them in its name and email slots) and the phone number. kind is the selector
 * the caller passes; 1 is the only one.
 */
class ContactInsertBlock(
    private val firstName: String,
    private val lastName: String,
    private val phone: String,
    private val repository: QueryClient,
    private val kind: Int,
) : (NewRawContact) -> Unit {
    override fun invoke(rawContact: NewRawContact) {
        rawContact.name = NewName().apply {
            givenName = firstName
            familyName = lastName
        }
        rawContact.phones.add(NewPhone().apply { number = phone })
    }
}
