// Stand-in for the contacts-android library (contacts.core.entities), written for this project (not served
// here): one raw contact of a contact, with the data kinds the app reads (structured name, phones).
package contacts.core.entities;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public final class RawContact implements Parcelable {
    public final long id;
    public final long contactId;
    public Name name;
    public final List<Phone> phones = new ArrayList<>();

    public RawContact(long id, long contactId) {
        this.id = id;
        this.contactId = contactId;
    }

    @Override
    public String toString() {
        return "RawContact(id=" + id + ", name=" + name + ", phones=" + phones + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeLong(contactId);
        out.writeParcelable(name, flags);
        out.writeTypedList(phones);
    }

    public static final Creator<RawContact> CREATOR = new Creator<RawContact>() {
        @Override
        public RawContact createFromParcel(Parcel in) {
            RawContact raw = new RawContact(in.readLong(), in.readLong());
            raw.name = in.readParcelable(Name.class.getClassLoader());
            in.readTypedList(raw.phones, Phone.CREATOR);
            return raw;
        }

        @Override
        public RawContact[] newArray(int size) {
            return new RawContact[size];
        }
    };
}
