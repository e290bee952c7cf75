package app.contacts.fields;

import java.util.Set;

/**
 * Singleton; the fallback columns are shared by every caller.
 */
public final class FallbackFieldSet extends A4.DrawableBitmapUtils {
    public static final FallbackFieldSet INSTANCE = new FallbackFieldSet();
    public static final I7.m_2 FIELDS = A4.DrawableBitmapUtils.y(FieldSetInitializers.fallbackColumns);

    @Override
    public final Set columns() {
        return (Set) FIELDS.getValue();
    }
}
