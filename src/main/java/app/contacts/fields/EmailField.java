/*
 * An email data column identified only by its column name. Two instances with the same name are
 * equal and hash alike, so they collapse into one entry in a set.
 */
package app.contacts.fields;

import kotlin.jvm.internal.Intrinsics;

public final class EmailField extends DataColumnField {
    public final String columnName;

    public EmailField(String str) {
        this.columnName = str;
    }

    @Override
    public final String columnName() {
        return this.columnName;
    }

    @Override
    public final u6.DataType type() {
        // Every instance reports EMAIL, whatever its column name.
        return u6.DataTypes.EMAIL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmailField)) return false;
        EmailField emailField = (EmailField) obj;
        return Intrinsics.areEqual(this.columnName, emailField.columnName);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null column name, while equals accepts null through areEqual.
        return this.columnName.hashCode();
    }

    @Override
    public final String toString() {
        return A2.a_2.p(new StringBuilder("EmailField(columnName="), this.columnName, ")");
    }
}
