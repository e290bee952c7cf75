// Stand-in for the contacts-android library (contacts.core.entities), written for this project (not served
// here): a phone number to insert, typed as ContactsContract.CommonDataKinds.Phone.TYPE_* (mobile by default).
package contacts.core.entities;

import android.provider.ContactsContract.CommonDataKinds;

public final class NewPhone {
    public String number;
    public int type = CommonDataKinds.Phone.TYPE_MOBILE;
}
