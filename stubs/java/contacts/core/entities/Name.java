// Stand-in for the contacts-android library (contacts.core.entities), written for this project (not served
// here): a structured name data row (ContactsContract.CommonDataKinds.StructuredName).
package contacts.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A name row that holds only an id, display, given and family name and the default flag; the
 * library's Name also carries middle name, prefix, suffix and phonetic parts.
 */
public final class Name implements Parcelable {
    public final long id;
    public final String displayName;
    public final String givenName;
    public final String familyName;
    /** The contact's default name (is_super_primary). */
    public final boolean isDefault;

    public Name(long id, String displayName, String givenName, String familyName, boolean isDefault) {
        this.id = id;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        return "Name(id=" + id + ", givenName=" + givenName + ", familyName=" + familyName + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(displayName);
        out.writeString(givenName);
        out.writeString(familyName);
        out.writeInt(isDefault ? 1 : 0);
    }

    public static final Creator<Name> CREATOR = new Creator<Name>() {
        @Override
        public Name createFromParcel(Parcel in) {
            return new Name(in.readLong(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public Name[] newArray(int size) {
            return new Name[size];
        }
    };
}
