// Stand-in for the contacts-android library (contacts.core.entities), written for this project (not served
// here): a phone data row (ContactsContract.CommonDataKinds.Phone).
package contacts.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A phone row that holds only id, number, normalized number and the default flag; the library's
 * Phone also carries the phone type and label.
 */
public final class Phone implements Parcelable {
    public final long id;
    public final String number;
    public final String normalizedNumber;
    /** The contact's default phone (is_super_primary). */
    public final boolean isDefault;

    public Phone(long id, String number, String normalizedNumber, boolean isDefault) {
        this.id = id;
        this.number = number;
        this.normalizedNumber = normalizedNumber;
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        return "Phone(id=" + id + ", number=" + number + ", isDefault=" + isDefault + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(number);
        out.writeString(normalizedNumber);
        out.writeInt(isDefault ? 1 : 0);
    }

    public static final Creator<Phone> CREATOR = new Creator<Phone>() {
        @Override
        public Phone createFromParcel(Parcel in) {
            return new Phone(in.readLong(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public Phone[] newArray(int size) {
            return new Phone[size];
        }
    };
}
