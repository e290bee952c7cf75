// Stand-in for the contacts-android library (contacts.core), written for this project (not served here):
// whether the app holds the contacts permissions that queries and inserts need.
package contacts.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ContactsPermissions {
    private final Context context;

    public ContactsPermissions(Context context) {
        this.context = context;
    }

    public boolean canQuery() {
        return granted(Manifest.permission.READ_CONTACTS);
    }

    public boolean canInsertUpdateDelete() {
        return granted(Manifest.permission.WRITE_CONTACTS);
    }

    private boolean granted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
