package app.contact

import com.ct3.data.model.ContactModel

/** One row of the contact picker: the contact and whether it is selected. */
data class ContactAction(
    @JvmField val model: ContactModel,
    @JvmField val selected: Boolean,
)

/** The picker's loader and the list builder name the same row type so. */
typealias ContactItem = ContactAction
typealias UIContactModel = ContactAction
