// Stand-in for the contacts-android library (contacts.core.accounts), written for this project (not served
// here): whether the app may read the device's accounts (GET_ACCOUNTS). Inserts here use no account.
package contacts.core.accounts;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public final class AccountsPermissions {
    private final Context context;

    public AccountsPermissions(Context context) {
        this.context = context;
    }

    public boolean canQueryAccounts() {
        return context.checkSelfPermission(Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED;
    }
}
