package app.contacts.fields;

import java.util.Set;

/**
 * Singleton whose column set is shared by every caller.
 */
public final class EmptyFieldSet extends FieldSet {
    public static final EmptyFieldSet INSTANCE = new EmptyFieldSet();
    public static final I7.m_2 FIELDS = A4.DrawableBitmapUtils.y(FieldSetInitializers.emptyColumns);

    @Override
    public final Set columns() {
        return (Set) FIELDS.getValue();
    }
}
