// Stand-in for the contacts-android library (contacts.core), written for this project (not served here):
// the Contacts implementation that Contacts(context) builds; it hands out the query and insert APIs.
package contacts.core;

import android.content.ContentResolver;
import android.content.Context;
import contacts.core.accounts.AccountsPermissions;
import contacts.core.entities.custom.CustomDataRegistry;
import contacts.core.log.LoggerRegistry;

/**
 * Hands out only the query, broad query and insert APIs, unlike the library's Contacts, which also
 * offers update, delete, profile and other APIs.
 */
public final class ContactsImpl implements Contacts {
    final Context applicationContext;
    final ContactsPermissions permissions;
    final AccountsPermissions accountsPermissions;
    final LoggerRegistry loggerRegistry;
    final CustomDataRegistry customDataRegistry;
    final CrudApiListenerRegistry apiListenerRegistry;
    final boolean callerIsSyncAdapter;

    public ContactsImpl(Context applicationContext, ContactsPermissions permissions, AccountsPermissions accountsPermissions,
            LoggerRegistry loggerRegistry, CustomDataRegistry customDataRegistry, CrudApiListenerRegistry apiListenerRegistry,
            boolean callerIsSyncAdapter) {
        this.applicationContext = applicationContext;
        this.permissions = permissions;
        this.accountsPermissions = accountsPermissions;
        this.loggerRegistry = loggerRegistry;
        this.customDataRegistry = customDataRegistry;
        this.apiListenerRegistry = apiListenerRegistry;
        this.callerIsSyncAdapter = callerIsSyncAdapter;
    }

    @Override
    public Context getApplicationContext() {
        return applicationContext;
    }

    ContentResolver resolver() {
        return applicationContext.getContentResolver();
    }

    @Override
    public Query query() {
        return new Query(this);
    }

    @Override
    public BroadQuery broadQuery() {
        return new BroadQuery(this);
    }

    @Override
    public Insert insert() {
        return new Insert(this);
    }
}
