/*
 * Singleton whose columns() returns the set from FieldSetInitializers.emptyColumns, read through
 * one static Lazy shared by all callers.
 */
package app.contacts.fields;

import java.util.Set;
import kotlin.Lazy;

public final class EmptyFieldSet extends FieldSet {
    public static final EmptyFieldSet INSTANCE = new EmptyFieldSet();
    public static final Lazy FIELDS = A4.DrawableBitmapUtils.y(FieldSetInitializers.emptyColumns);

    @Override
    public final Set columns() {
        return (Set) FIELDS.getValue();
    }
}
