// Stand-in for the contacts-android library (contacts.core), written for this project (not served here):
// the contacts query. find() reads the Contacts table, then the raw contacts and their name and phone data
// rows, ordered by display name; without READ_CONTACTS it finds nothing.
package contacts.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import contacts.core.entities.Contact;
import contacts.core.entities.Name;
import contacts.core.entities.RawContact;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Query {
    private final ContactsImpl contacts;

    Query(ContactsImpl contacts) {
        this.contacts = contacts;
    }

    public List<Contact> find() {
        contacts.apiListenerRegistry.onPreExecute(this);
        List<Contact> result = contacts.permissions.canQuery() ? read(contacts.resolver(), null) : Collections.emptyList();
        contacts.apiListenerRegistry.onPostExecute(this, result);
        return result;
    }

    /** The contacts with the given ids (all contacts when ids is null), ordered by display name, ignoring case. */
    static List<Contact> read(ContentResolver resolver, Collection<Long> ids) {
        if (ids != null && ids.isEmpty()) return new ArrayList<>();
        Where where = Where.in(ContactsContract.Contacts._ID, ids);
        Map<Long, Object[]> rows = new LinkedHashMap<>();
        try (Cursor c = resolver.query(ContactsContract.Contacts.CONTENT_URI, new String[] {ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, ContactsContract.Contacts.PHOTO_URI,
                ContactsContract.Contacts.PHOTO_THUMBNAIL_URI}, where.sql, where.args,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " COLLATE NOCASE ASC")) {
            while (c != null && c.moveToNext()) {
                rows.put(c.getLong(0), new Object[] {c.getString(1), uri(c.getString(2)), uri(c.getString(3))});
            }
        }
        if (rows.isEmpty()) return new ArrayList<>();
        Map<Long, RawContact> raws = new LinkedHashMap<>();
        Where rawWhere = Where.in(RawContacts.CONTACT_ID, rows.keySet()).and(RawContacts.DELETED + " = 0");
        try (Cursor c = resolver.query(RawContacts.CONTENT_URI, new String[] {RawContacts._ID, RawContacts.CONTACT_ID},
                rawWhere.sql, rawWhere.args, RawContacts._ID)) {
            while (c != null && c.moveToNext()) raws.put(c.getLong(0), new RawContact(c.getLong(0), c.getLong(1)));
        }
        // Only name and phone data rows are read, so found contacts carry no other data kinds,
        // whereas the library's Query with no include call loads every field.
        Where dataWhere = Where.in(Data.RAW_CONTACT_ID, raws.keySet())
                .and(Data.MIMETYPE + " IN (?, ?)", StructuredName.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE);
        try (Cursor c = resolver.query(Data.CONTENT_URI, new String[] {Data._ID, Data.RAW_CONTACT_ID, Data.MIMETYPE,
                Data.DATA1, Data.DATA2, Data.DATA3, Data.DATA4, Data.IS_SUPER_PRIMARY}, dataWhere.sql, dataWhere.args, Data._ID)) {
            while (c != null && c.moveToNext()) {
                RawContact raw = raws.get(c.getLong(1));
                boolean isDefault = c.getInt(7) != 0;
                if (Phone.CONTENT_ITEM_TYPE.equals(c.getString(2))) {
                    raw.phones.add(new contacts.core.entities.Phone(c.getLong(0), c.getString(3), c.getString(6), isDefault));
                } else if (raw.name == null) {
                    raw.name = new Name(c.getLong(0), c.getString(3), c.getString(4), c.getString(5), isDefault);
                }
            }
        }
        List<Contact> found = new ArrayList<>();
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            List<RawContact> own = new ArrayList<>();
            for (RawContact raw : raws.values()) if (raw.contactId == row.getKey()) own.add(raw);
            Object[] v = row.getValue();
            found.add(new Contact(row.getKey(), (String) v[0], (Uri) v[1], (Uri) v[2], own));
        }
        return found;
    }

    private static Uri uri(String s) {
        return s == null ? null : Uri.parse(s);
    }

    /** A selection with its arguments; values always go in as parameters. */
    static final class Where {
        final String sql;
        final String[] args;

        private Where(String sql, String[] args) {
            this.sql = sql;
            this.args = args;
        }

        static Where in(String column, Collection<Long> ids) {
            if (ids == null) return new Where(null, null);
            String[] args = new String[ids.size()];
            int i = 0;
            for (Long id : ids) args[i++] = String.valueOf(id);
            return new Where(column + " IN (" + String.join(",", Collections.nCopies(args.length, "?")) + ")", args);
        }

        Where and(String clause, String... values) {
            List<String> all = new ArrayList<>();
            if (args != null) Collections.addAll(all, args);
            Collections.addAll(all, values);
            return new Where(sql == null ? clause : "(" + sql + ") AND (" + clause + ")", all.toArray(new String[0]));
        }
    }
}
