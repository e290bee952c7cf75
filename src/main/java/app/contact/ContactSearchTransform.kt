package app.contact

/**
 * Combines the picker's search query and contact list (ContactViewModel's untyped flows): the contacts
 * whose name contains the query, ignoring case; all of them for an empty query.
 */
class ContactSearchTransform : suspend (Any?, Any?) -> List<ContactAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(query: Any?, contacts: Any?): List<ContactAction> =
        (contacts as List<ContactAction>).filter { it.model.name.contains((query as String).trim(), ignoreCase = true) }
}
