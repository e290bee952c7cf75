// Stand-in for the contacts-android library (contacts.core.entities), written for this project (not served
// here): a contact as read from the ContactsContract provider, with its raw contacts and their data.
package contacts.core.entities;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Contact implements Parcelable {
    public final long id;
    public final String displayNamePrimary;
    public final Uri photoUri;
    public final Uri photoThumbnailUri;
    public final List<RawContact> rawContacts;

    public Contact(long id, String displayNamePrimary, Uri photoUri, Uri photoThumbnailUri, List<RawContact> rawContacts) {
        this.id = id;
        this.displayNamePrimary = displayNamePrimary;
        this.photoUri = photoUri;
        this.photoThumbnailUri = photoThumbnailUri;
        this.rawContacts = rawContacts;
    }

    /** The phones of all raw contacts, the default (super primary) one first, else in the provider's order. */
    public List<Phone> phoneList() {
        List<Phone> phones = new ArrayList<>();
        for (RawContact raw : rawContacts) phones.addAll(raw.phones);
        Collections.sort(phones, Comparator.comparing(phone -> !phone.isDefault));
        return phones;
    }

    /** The structured names of the raw contacts that have one, the default one first. */
    public List<Name> nameList() {
        List<Name> names = new ArrayList<>();
        for (RawContact raw : rawContacts) if (raw.name != null) names.add(raw.name);
        Collections.sort(names, Comparator.comparing(name -> !name.isDefault));
        return names;
    }

    @Override
    public String toString() {
        return "Contact(id=" + id + ", displayNamePrimary=" + displayNamePrimary + ", rawContacts=" + rawContacts + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(displayNamePrimary);
        out.writeParcelable(photoUri, flags);
        out.writeParcelable(photoThumbnailUri, flags);
        out.writeTypedList(rawContacts);
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in.readLong(), in.readString(), in.readParcelable(Uri.class.getClassLoader()),
                    in.readParcelable(Uri.class.getClassLoader()), in.createTypedArrayList(RawContact.CREATOR));
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
