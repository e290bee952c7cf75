// Stand-in for the contacts-android library (contacts.core), written for this project (not served here):
// only the members the app calls, doing real queries and inserts on the ContactsContract provider
// through the ContentResolver. The entry point to the query and insert APIs.
package contacts.core;

import android.content.Context;

public interface Contacts {
    Context getApplicationContext();

    /** All contacts, ordered by display name. */
    Query query();

    /** Contacts matching a search text, as the Contacts app searches. */
    BroadQuery broadQuery();

    /** Inserts new raw contacts (each becomes a contact). */
    Insert insert();
}
