/*
 * A relation data column identified only by its column name. Equality and hashing use that name
 * alone, so two fields on the same column are interchangeable in sets.
 */
package app.contacts.fields;

import kotlin.jvm.internal.Intrinsics;

public final class RelationField extends DataColumnField {
    public final String columnName;

    public RelationField(String str) {
        this.columnName = str;
    }

    @Override
    public final String columnName() {
        return this.columnName;
    }

    @Override
    public final u6.DataType type() {
        // Every instance reports RELATION, whatever its column name.
        return u6.DataTypes.RELATION;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RelationField)) return false;
        RelationField relationField = (RelationField) obj;
        return Intrinsics.areEqual(this.columnName, relationField.columnName);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null column name, while equals accepts null through areEqual.
        return this.columnName.hashCode();
    }

    @Override
    public final String toString() {
        return A2.a_2.p(new StringBuilder("RelationField(columnName="), this.columnName, ")");
    }
}
