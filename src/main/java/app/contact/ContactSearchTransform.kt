package app.contact

/**
 * Combines the picker's search query and contact list (ContactViewModel's untyped flows): the contacts
 * whose name (ignoring case) or phone number contains the query; all of them for an empty query.
 */
class ContactSearchTransform : suspend (Any?, Any?) -> List<ContactAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(query: Any?, contacts: Any?): List<ContactAction> {
        val text = (query as String).trim()
        return (contacts as List<ContactAction>).filter { it.model.name.contains(text, ignoreCase = true) || it.model.phone.contains(text) }
    }
}
