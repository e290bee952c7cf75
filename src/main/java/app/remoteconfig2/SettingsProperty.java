/*
 * Base class for the remote-config property delegates. getValue first drops a stored value whose
 * expiry time has passed, then asks the subclass to read from the shared preferences. setValue
 * hands the write to a SaveValueCoroutine and returns at once. bind registers the property in
 * AdRegistry.registry, which is what makes SyncKeysCoroutine copy its key. Subclasses supply the
 * key, the expiry and the typed read and write.
 */
package app.remoteconfig2;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import app.time.Expiry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public abstract class SettingsProperty {
    public abstract String getKey();
    public abstract Expiry getExpiry();
    public abstract Object readValue(SharedPreferences sp);
    public abstract Object writeValue(SharedPreferences.Editor editor, Object value);

    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Touching AdRegistry guarantees its static initializer, including the Firebase setup, has
        // run before the preferences are used.
        AdRegistry.INSTANCE.getClass();
        Object obj2 = AdRegistry.prefs$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(obj2, "getValue(...)");
        SharedPreferences prefs2 = (SharedPreferences)obj2;
        // Drop the stored value once its expiry time has passed
        long expiredAt = prefs2.getLong(this.getKey() + "_expired_at", 0L);
        // An expiry time of 0 means none was set. With expiredAt 1060000 and now 1070000, the
        // value and its expiry key are removed, and readValue then falls back to the remote value
        // or the default.
        if (expiredAt > 0 && expiredAt < System.currentTimeMillis()) {
            SharedPreferences.Editor editor = prefs2.edit();
            editor.remove(this.getKey());
            editor.remove(this.getKey() + "_expired_at");
            editor.apply();
        }

        // apply updates the in-memory preferences at once, so this read already sees the removal.
        return this.readValue(prefs2);
    }

    public final void setValue(Object value, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The write runs later on the IO dispatcher, so a getValue right after this call may still
        // return the old value.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveValueCoroutine(this, value, null));
    }

    /**
     * A second bind with the same key replaces the earlier property in the registry.
     */
    public final void bind(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        AdRegistry.INSTANCE.getClass();
        AdRegistry.registry.put(this.getKey(), this);
    }

}
