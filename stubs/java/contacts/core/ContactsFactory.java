// Stand-in for the contacts-android library (contacts.core), written for this project (not served here):
// the library's public factory, Contacts(context) (ContactsFactory.create from Java).
package contacts.core;

import android.content.Context;
import contacts.core.accounts.AccountsPermissions;
import contacts.core.entities.custom.CustomDataRegistry;
import contacts.core.log.EmptyLogger;
import contacts.core.log.LoggerRegistry;

public final class ContactsFactory {
    private ContactsFactory() {}

    public static Contacts create(Context context) {
        LoggerRegistry loggerRegistry = new LoggerRegistry(new EmptyLogger());
        CrudApiListenerRegistry apiListenerRegistry = new CrudApiListenerRegistry();
        apiListenerRegistry.listeners.add(loggerRegistry.listener);
        Context app = context.getApplicationContext();
        return new ContactsImpl(app, new ContactsPermissions(app), new AccountsPermissions(app), loggerRegistry,
                new CustomDataRegistry(), apiListenerRegistry, false);
    }
}
