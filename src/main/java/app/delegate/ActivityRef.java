package app.delegate;

import java.lang.ref.WeakReference;

import kotlin.reflect.KProperty;

/**
 * Property delegate that holds its value through a weak reference, so a held activity can still be
 * collected. ref always holds a WeakReference, empty at first.
 */
public final class ActivityRef {

    public Object ref = new WeakReference<>(null);

    /** flags: the default-argument mask of the delegate's constructor; the start value is null. */
    public ActivityRef(int flags) {
    }

    public Object getValue(Object thisRef, KProperty<?> property) {
        return ((WeakReference<?>) ref).get();
    }

    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        ref = new WeakReference<>(value);
    }
}
