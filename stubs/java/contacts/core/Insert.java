// Stand-in for the contacts-android library (contacts.core), written for this project (not served here):
// inserts new raw contacts with no account (local contacts). commit() writes each raw contact and its name
// and phone data rows in one applyBatch; it fails without WRITE_CONTACTS, for a blank raw contact, or when
// the provider rejects the batch.
package contacts.core;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import contacts.core.entities.NewPhone;
import contacts.core.entities.NewRawContact;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Insert {
    private final ContactsImpl contacts;
    private final List<NewRawContact> rawContacts = new ArrayList<>();

    Insert(ContactsImpl contacts) {
        this.contacts = contacts;
    }

    /** Adds a raw contact that configure fills. */
    public Insert rawContact(Function1<? super NewRawContact, Unit> configure) {
        NewRawContact rawContact = new NewRawContact();
        configure.invoke(rawContact);
        rawContacts.add(rawContact);
        return this;
    }

    public Result commit() {
        contacts.apiListenerRegistry.onPreExecute(this);
        Result result = new Result(write());
        contacts.apiListenerRegistry.onPostExecute(this, result);
        return result;
    }

    /**
     * Here the first blank raw contact or rejected batch ends the commit and fails the whole
     * Result with no ids, while raw contacts written before it stay in the provider; the library's
     * Result instead reports success for each raw contact.
     */
    private List<Long> write() {
        List<Long> ids = new ArrayList<>();
        if (rawContacts.isEmpty() || !contacts.permissions.canInsertUpdateDelete()) return null;
        for (NewRawContact raw : rawContacts) {
            if (raw.isBlank()) return null;
            ArrayList<ContentProviderOperation> ops = new ArrayList<>();
            ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                    .withValue(RawContacts.ACCOUNT_NAME, null).withValue(RawContacts.ACCOUNT_TYPE, null).build());
            if (raw.name != null && !(empty(raw.name.givenName) && empty(raw.name.familyName))) {
                ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
                        .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                        .withValue(StructuredName.GIVEN_NAME, raw.name.givenName)
                        .withValue(StructuredName.FAMILY_NAME, raw.name.familyName).build());
            }
            for (NewPhone phone : raw.phones) {
                if (empty(phone.number)) continue;
                ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
                        .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, phone.number)
                        .withValue(Phone.TYPE, phone.type).build());
            }
            try {
                ContentProviderResult[] results = contacts.resolver().applyBatch(ContactsContract.AUTHORITY, ops);
                ids.add(android.content.ContentUris.parseId(results[0].uri));
            } catch (Exception e) {
                return null;
            }
        }
        return ids;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static final class Result {
        /** The ids of the inserted raw contacts, or null when the insert failed. */
        private final List<Long> rawContactIds;

        Result(List<Long> rawContactIds) {
            this.rawContactIds = rawContactIds;
        }

        public boolean isSuccessful() {
            return rawContactIds != null;
        }

        @Override
        public String toString() {
            return "Insert.Result(rawContactIds=" + rawContactIds + ")";
        }
    }
}
