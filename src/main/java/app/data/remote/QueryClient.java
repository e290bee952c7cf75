/*
 * Looks up a device contact by phone number through the Contacts library. Its client is created
 * from the application on the first lookup that gets past the blank check.
 */
package app.data.remote;

import com.ct3.MyApplication;

import app.data.theme.DatabaseHolder;
import contacts.core.BroadQuery;
import contacts.core.Contacts;
import contacts.core.ContactsFactory;
import contacts.core.entities.Contact;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class QueryClient {
    public final MyApplication application;
    public final Lazy client;

    public QueryClient(MyApplication application, DatabaseHolder databaseHolder) {
        Intrinsics.checkNotNullParameter(application, "context");
        this.application = application;

        // Kotlin's default lazy is synchronized, so ContactsFactory.create runs once and later
        // lookups reuse the same client.
        client = LazyKt.lazy(() -> ContactsFactory.create(application));
    }

    public final Contact findByPhoneNumber(String str) {
        Contact contactEntry;
        contactEntry = null;
        // Null or blank input returns null without touching the client. Any Exception while
        // building or running the query also yields null, and the query keeps only the first
        // partial match.
        if (str != null && !StringsKt.isBlank(str)) {
            try {

                // client must yield a Contacts, or the cast throws and findByPhoneNumber returns null.
                Contacts source = (Contacts) this.client.getValue();
                source.getClass();
                BroadQuery query = source.broadQuery();
                query.match(BroadQuery.Match.PHONE);
                query.wherePartiallyMatches(str);
                query.limit(1);
                contactEntry = (Contact) CollectionsKt.firstOrNull(query.find());
            } catch (Exception e) {
            }
        }
        return contactEntry;
    }
}
