// Stand-in for the contacts-android library (contacts.core), written for this project (not served here):
// the broad contacts search. With a search text it asks the provider's own filter (the contacts filter for
// Match.ANY, the phones filter for Match.PHONE) which contacts match, then reads them as Query does; limit
// caps the result. Without READ_CONTACTS it finds nothing.
package contacts.core;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import contacts.core.entities.Contact;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BroadQuery {
    public enum Match {
        /** Any contact data (the provider's contacts filter). */
        ANY,
        /** Phone numbers (the provider's phones filter). */
        PHONE
    }

    private final ContactsImpl contacts;
    private Match match = Match.ANY;
    private String searchString;
    private int limit = Integer.MAX_VALUE;

    BroadQuery(ContactsImpl contacts) {
        this.contacts = contacts;
    }

    public BroadQuery match(Match match) {
        this.match = match;
        return this;
    }

    public BroadQuery wherePartiallyMatches(String searchString) {
        this.searchString = searchString;
        return this;
    }

    public BroadQuery limit(int limit) {
        this.limit = limit;
        return this;
    }

    public List<Contact> find() {
        contacts.apiListenerRegistry.onPreExecute(this);
        List<Contact> result = contacts.permissions.canQuery() ? search() : Collections.emptyList();
        contacts.apiListenerRegistry.onPostExecute(this, result);
        return result;
    }

    private List<Contact> search() {
        Set<Long> ids = null;
        if (searchString != null && !searchString.trim().isEmpty()) {
            ids = new LinkedHashSet<>();
            boolean phone = match == Match.PHONE;
            Uri filter = Uri.withAppendedPath(phone ? Phone.CONTENT_FILTER_URI : ContactsContract.Contacts.CONTENT_FILTER_URI,
                    Uri.encode(searchString));
            String column = phone ? Phone.CONTACT_ID : ContactsContract.Contacts._ID;
            try (Cursor c = contacts.resolver().query(filter, new String[] {column}, null, null, null)) {
                while (c != null && c.moveToNext()) ids.add(c.getLong(0));
            }
        }
        List<Contact> found = Query.read(contacts.resolver(), ids);
        return found.size() > limit ? new ArrayList<>(found.subList(0, limit)) : found;
    }
}
