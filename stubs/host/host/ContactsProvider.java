/*
 * Stand-in written for this project: the host's contacts provider (authority com.android.contacts), which
 * Robolectric does not have, on an in-memory SQLite database. It covers the ContactsContract tables the app's
 * contact queries and inserts touch: Contacts (also /#, /filter/<name>), RawContacts (/#), Data (/#) with the
 * Phone and Email views (/#, phones/filter/<text>), and PhoneLookup.CONTENT_FILTER_URI/<number>. Inserts go
 * into RawContacts and Data (applyBatch with back-references, in one transaction, as on a device); each raw
 * contact gets its own contact, whose display name and has_phone_number follow its data rows. The "limit"
 * query parameter is honoured. Host setup only: the tests and the start command call register(), the app never.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * Serves the contacts uris from an in-memory SQLite database. source() turns each uri into a table
 * or view plus the conditions in a Where, and the caller's selection is added after them. Every
 * insert, update and delete then runs changed(), which works out each contact's name columns and
 * phone flag again from its data rows.
 */
public final class ContactsProvider extends ContentProvider {
    private static final int CONTACTS = 1, CONTACT_ID = 2, CONTACT_FILTER = 3, RAW = 4, RAW_ID = 5, DATA = 6, DATA_ID = 7,
            PHONES = 8, PHONE_ID = 9, PHONE_FILTER = 10, EMAILS = 11, EMAIL_ID = 12, LOOKUP = 13;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        String[] paths = {"contacts", "contacts/#", "contacts/filter/*", "raw_contacts", "raw_contacts/#", "data", "data/#",
                "data/phones", "data/phones/#", "data/phones/filter/*", "data/emails", "data/emails/#", "phone_lookup/*"};
        for (int i = 0; i < paths.length; i++) MATCHER.addURI(ContactsContract.AUTHORITY, paths[i], i + 1);
    }

    private SQLiteDatabase db;

    /** Registers a fresh, empty provider for ContactsContract.AUTHORITY in the running Robolectric environment. */
    public static ContactsProvider register() {
        return Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                d.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, name_raw_contact_id INTEGER, display_name TEXT,"
                        + " display_name_alt TEXT, display_name_source INTEGER DEFAULT 0, sort_key TEXT, sort_key_alt TEXT,"
                        + " phonebook_label TEXT, photo_id INTEGER, photo_file_id INTEGER, photo_uri TEXT, photo_thumb_uri TEXT,"
                        + " custom_ringtone TEXT, send_to_voicemail INTEGER DEFAULT 0, starred INTEGER DEFAULT 0, pinned INTEGER DEFAULT 0,"
                        + " has_phone_number INTEGER DEFAULT 0, in_visible_group INTEGER DEFAULT 1, in_default_directory INTEGER DEFAULT 1,"
                        + " lookup TEXT, times_contacted INTEGER DEFAULT 0, last_time_contacted INTEGER DEFAULT 0,"
                        + " contact_last_updated_timestamp INTEGER)");
                d.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, account_name TEXT,"
                        + " account_type TEXT, data_set TEXT, sourceid TEXT, version INTEGER DEFAULT 1, dirty INTEGER DEFAULT 1,"
                        + " deleted INTEGER DEFAULT 0, aggregation_mode INTEGER DEFAULT 0, display_name TEXT, display_name_alt TEXT)");
                StringBuilder cols = new StringBuilder();
                for (int i = 1; i <= 15; i++) cols.append(", data").append(i);
                d.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL, mimetype TEXT NOT NULL,"
                        + " is_primary INTEGER DEFAULT 0, is_super_primary INTEGER DEFAULT 0, data_version INTEGER DEFAULT 0" + cols + ")");
                d.execSQL("CREATE VIEW view_data AS SELECT d.*, r.contact_id, r.account_name, r.account_type, r.data_set, r.sourceid,"
                        + " r.deleted, c.display_name, c.display_name_alt, c.display_name_source, c.sort_key, c.phonebook_label, c.photo_id,"
                        + " c.photo_uri, c.photo_thumb_uri, c.custom_ringtone, c.send_to_voicemail, c.starred, c.pinned, c.has_phone_number,"
                        + " c.in_visible_group, c.in_default_directory, c.lookup, c.times_contacted, c.last_time_contacted,"
                        + " c.contact_last_updated_timestamp, c.name_raw_contact_id"
                        + " FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id JOIN contacts c ON c._id = r.contact_id");
                d.execSQL("CREATE VIEW view_phone_lookup AS SELECT contact_id AS _id, contact_id, _id AS data_id, data1 AS number,"
                        + " data2 AS type, data3 AS label, data4 AS normalized_number, display_name, display_name_alt, photo_id, photo_uri,"
                        + " photo_thumb_uri, lookup, custom_ringtone, send_to_voicemail, starred, has_phone_number, in_visible_group,"
                        + " in_default_directory, times_contacted, last_time_contacted FROM view_data WHERE mimetype = '"
                        + Phone.CONTENT_ITEM_TYPE + "'");
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int from, int to) {
            }
        }.getWritableDatabase();
        return true;
    }

    /** Where-clause builder: the uri's own conditions, then the caller's selection, values as parameters. */
    private static final class Where {
        final StringBuilder sql = new StringBuilder("1");
        final List<String> args = new ArrayList<>();

        Where and(String clause, String... values) {
            if (clause != null && !clause.isEmpty()) {
                sql.append(" AND (").append(clause).append(')');
                args.addAll(Arrays.asList(values == null ? new String[0] : values));
            }
            return this;
        }

        String[] args() {
            return args.toArray(new String[0]);
        }
    }

    private int match(Uri uri) {
        int code = MATCHER.match(uri);
        if (code < 0) throw new IllegalArgumentException("Unknown URI " + uri);
        return code;
    }

    /** The uri's table or view and its conditions. */
    private String source(Uri uri, int code, Where w) {
        if (code == CONTACT_ID || code == RAW_ID || code == DATA_ID || code == PHONE_ID || code == EMAIL_ID) {
            w.and("_id = ?", String.valueOf(ContentUris.parseId(uri)));
        }
        if (code >= PHONES && code <= PHONE_FILTER) w.and("mimetype = ?", Phone.CONTENT_ITEM_TYPE);
        if (code == EMAILS || code == EMAIL_ID) w.and("mimetype = ?", Email.CONTENT_ITEM_TYPE);
        String text = code == CONTACT_FILTER || code == PHONE_FILTER || code == LOOKUP ? uri.getLastPathSegment() : null;
        // The text matches anywhere in display_name here, while the platform's filter uri looks it
        // up among name parts rather than as a plain substring.
        if (code == CONTACT_FILTER) w.and("display_name LIKE ?", "%" + text + "%");
        if (code == PHONE_FILTER) w.and("display_name LIKE ? OR data4 LIKE ?", "%" + text + "%", "%" + digits(text) + "%");
        if (code == LOOKUP) {
            // PhoneLookup matches like the platform's loose compare: same digits, or the same last 7 digits
            List<String> ids = new ArrayList<>();
            String want = digits(text);
            try (Cursor c = db.rawQuery("SELECT _id, data1 FROM data WHERE mimetype = ?", new String[] {Phone.CONTENT_ITEM_TYPE})) {
                while (c.moveToNext()) {
                    String have = digits(c.getString(1));
                    if (have.equals(want) || have.length() >= 7 && want.length() >= 7
                            && have.substring(have.length() - 7).equals(want.substring(want.length() - 7))) ids.add(c.getString(0));
                }
            }
            w.and("data_id IN (" + String.join(",", java.util.Collections.nCopies(ids.size(), "?")) + ")", ids.toArray(new String[0]));
            return "view_phone_lookup";
        }
        return code <= CONTACT_FILTER ? "contacts" : code <= RAW_ID ? "raw_contacts" : "view_data";
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Where w = new Where();
        String source = source(uri, match(uri), w);
        w.and(selection, selectionArgs);
        Cursor c = db.query(source, projection, w.sql.toString(), w.args(), null, null, sortOrder, uri.getQueryParameter("limit"));
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int code = match(uri);
        ContentValues v = new ContentValues(values == null ? new ContentValues() : values);
        long id;
        if (code == RAW) {
            // Each raw contact always gets a new contact row here, while the platform's provider
            // may join it to an existing contact with a matching name or number.
            ContentValues contact = new ContentValues();
            contact.put("contact_last_updated_timestamp", System.currentTimeMillis());
            long contactId = db.insertOrThrow("contacts", null, contact);
            v.put("contact_id", contactId);
            id = db.insertOrThrow("raw_contacts", null, v);
            contact.put("name_raw_contact_id", id);
            contact.put("lookup", "0r" + id);
            db.update("contacts", contact, "_id = ?", new String[] {String.valueOf(contactId)});
        } else if (code == DATA) {
            String type = v.getAsString("mimetype");
            if (StructuredName.CONTENT_ITEM_TYPE.equals(type) && v.getAsString("data1") == null) {
                StringBuilder name = new StringBuilder();
                for (String k : new String[] {"data4", "data2", "data5", "data3", "data6"}) {
                    String part = v.getAsString(k);
                    if (part != null && !part.isEmpty()) name.append(name.length() > 0 ? " " : "").append(part);
                }
                if (name.length() > 0) v.put("data1", name.toString());
            }
            if (Phone.CONTENT_ITEM_TYPE.equals(type) && v.getAsString("data4") == null && v.getAsString("data1") != null) {
                // Here the normalized number keeps only digits and '+', while the platform stores
                // NORMALIZED_NUMBER in E.164 form, with the country code.
                v.put("data4", v.getAsString("data1").replaceAll("[^0-9+]", ""));
            }
            id = db.insertOrThrow("data", null, v);
        } else {
            throw new UnsupportedOperationException("Insert into " + uri + " is not supported; insert raw contacts and data");
        }
        changed();
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int code = match(uri);
        Where w = new Where();
        String source = source(uri, code, w);
        w.and(selection, selectionArgs);
        String table = source.equals("view_data") ? "data" : source;
        int n = db.update(table, values, "_id IN (SELECT _id FROM " + source + " WHERE " + w.sql + ")", w.args());
        changed();
        return n;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int code = match(uri);
        Where w = new Where();
        String source = source(uri, code, w);
        w.and(selection, selectionArgs);
        String ids = "SELECT _id FROM " + source + " WHERE " + w.sql;
        String[] args = w.args();
        int n;
        // Rows are removed outright here. On the platform, unless the caller is a sync adapter, a
        // deleted raw contact is only marked with deleted = 1.
        if (source.equals("contacts")) {
            db.delete("data", "raw_contact_id IN (SELECT _id FROM raw_contacts WHERE contact_id IN (" + ids + "))", args);
            db.delete("raw_contacts", "contact_id IN (" + ids + ")", args);
            n = db.delete("contacts", "_id IN (" + ids + ")", args);
        } else if (source.equals("raw_contacts")) {
            db.delete("data", "raw_contact_id IN (" + ids + ")", args);
            db.delete("contacts", "_id IN (SELECT contact_id FROM raw_contacts WHERE _id IN (" + ids + "))", args);
            n = db.delete("raw_contacts", "_id IN (" + ids + ")", args);
        } else {
            n = db.delete("data", "_id IN (" + ids + ")", args);
        }
        changed();
        return n;
    }

    /** Recomputes each contact's name (structured name, else phone, else email) and phone flag, then notifies. */
    private void changed() {
        String pick = "(SELECT data1 FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id WHERE r.contact_id = contacts._id"
                + " AND d.mimetype = ? AND d.data1 IS NOT NULL ORDER BY d.is_primary DESC, d._id LIMIT 1)";
        String name = "COALESCE(" + pick + ", " + pick + ", " + pick + ")";
        // display_name_alt and sort_key get the same text as display_name here, while the platform
        // builds the alternative name family name first and a locale-dependent sort key.
        db.execSQL("UPDATE contacts SET display_name = " + name + ", display_name_alt = " + name + ", sort_key = " + name
                + ", has_phone_number = EXISTS (SELECT 1 FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id"
                + " WHERE r.contact_id = contacts._id AND d.mimetype = ?)", new Object[] {
                        StructuredName.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE,
                        StructuredName.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE,
                        StructuredName.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE});
        // The label is only the first character upper-cased here, while the platform picks a
        // locale-dependent index bucket.
        db.execSQL("UPDATE contacts SET phonebook_label = upper(substr(display_name, 1, 1))");
        getContext().getContentResolver().notifyChange(ContactsContract.AUTHORITY_URI, null);
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public String getType(Uri uri) {
        // Every uri gives null here, while the platform's contacts provider returns
        // ContactsContract MIME types such as Contacts.CONTENT_TYPE.
        return null; // the app's contact code asks for no types
    }
}
