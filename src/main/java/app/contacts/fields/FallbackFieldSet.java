/*
 * Singleton whose columns() returns the set from FieldSetInitializers.fallbackColumns, held in one
 * static Lazy shared by all callers.
 */
package app.contacts.fields;

import java.util.Set;
import kotlin.Lazy;

public final class FallbackFieldSet extends A4.DrawableBitmapUtils {
    public static final FallbackFieldSet INSTANCE = new FallbackFieldSet();
    public static final Lazy FIELDS = A4.DrawableBitmapUtils.y(FieldSetInitializers.fallbackColumns);

    @Override
    public final Set columns() {
        return (Set) FIELDS.getValue();
    }
}
