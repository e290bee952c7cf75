/*
 * Column field for raw_contact_id that is always required. Every instance equals every other, so
 * the fixed hash code keeps equals and hashCode consistent.
 */
package app.contacts.fields;

public final class RawContactIdField extends AdListener2 {

    @Override
    public final String columnName() {
        return "raw_contact_id";
    }

    @Override
    public final boolean isRequired() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawContactIdField)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1426584592;
    }

    @Override
    public final String toString() {
        return "DataRawContactsField(columnName=raw_contact_id, required=true)";
    }
}
