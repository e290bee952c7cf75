/*
 * Copies Remote Config values into the shared preferences for registered properties and then
 * notifies listeners. getAll is narrowed to keys present in AdRegistry.registry, then to the keys
 * set. Each remaining key is read with the getter that matches its property type, staged in one
 * editor and reported to every listener in AdRegistry.listeners. A failure on one key is logged
 * and reported to Crashlytics, and the loop moves on to the next key. All staged writes are
 * applied once, at the end.
 */
package app.remoteconfig2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.util.KotlinHelper;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

public final class SyncKeysCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A null set means every registered key is synced.
     */
    public final HashSet keys;

    public SyncKeysCoroutine(HashSet hashSet, Continuation continuation) {
        super(2, continuation);
        this.keys = hashSet;
    }
    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new SyncKeysCoroutine(this.keys, continuation);
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SyncKeysCoroutine) create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object prefs = AdRegistry.prefs$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(prefs, "getValue(...)");
        SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
        // getAll returns each key with an activated or in-app default value, so registered keys
        // with neither are never visited.
        Map allValues = FirebaseRemoteConfig.getInstance().getAll();
        LinkedHashMap resultMap = new LinkedHashMap();
        // Keep only the keys that have a registered property
        Iterator iterator = allValues.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if (AdRegistry.registry.containsKey(entry.getKey())) {
                resultMap.put(entry.getKey(), entry.getValue());
            }
        }

        LinkedHashMap resultMap2 = new LinkedHashMap();

        // A null key set means every registered key is synced
        iterator = resultMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // With registry {a, b}, getAll {a, b, c} and keys {b}, only b reaches the loop below.
            if (this.keys == null || this.keys.contains(entry.getKey())) {
                resultMap2.put(entry.getKey(), entry.getValue());
            }
        }

        Iterator iterator2 = resultMap2.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator2.next();
            String key = (String)entry.getKey();
            AdRegistry.INSTANCE.getLog().d(KotlinHelper.concat("Basket haki-remote-config cập nhật key: ", key), new Object[0]);
            try {
                SettingsProperty property = (SettingsProperty) AdRegistry.registry.get(key);
                // The first filter guarantees the key is registered; this only fails if the
                // registry changed in between.
                Intrinsics.checkNotNull(property);
                Object value = null;
                if (property instanceof MediationAdUnit) {
                    String string = FirebaseRemoteConfig.getInstance().getString(key);
                    value = string;
                    // getString returns an empty string for a missing key, so an empty value
                    // leaves any stored string in place.
                    if (string.length() > 0) {
                        editor.putString(key, string);
                    }
                } else if (property instanceof AdUnit) {
                    String string = FirebaseRemoteConfig.getInstance().getString(key);
                    value = string;
                    if (string.length() > 0) {
                        editor.putString(key, string);
                    }
                } else if (property instanceof BooleanAdUnit) {
                    // Booleans are always written, even the false that getBoolean gives for a
                    // missing or unparsable value.
                    boolean bool2 = FirebaseRemoteConfig.getInstance().getBoolean(key);
                    value = Boolean.valueOf(bool2);
                    editor.putBoolean(key, bool2);
                } else if (property instanceof LongAdUnit) {
                    // Longs are always written; getLog gives 0 for a missing or unparsable value.
                    long value2 = FirebaseRemoteConfig.getInstance().getLong(key);
                    Long boxed = Long.valueOf(value2);
                    editor.putLong(key, boxed.longValue());
                    value = boxed;
                } else {
                    String string = FirebaseRemoteConfig.getInstance().getString(key);
                    value = string;
                    if (string.length() > 0) {
                        editor.putString(key, string);
                    }
                }
                Timber.Tree log = AdRegistry.INSTANCE.getLog();
                String str = "Basket haki-remote-config Cập nhật thành công '" + key + "': " + value;
                log.d(str, new Object[0]);

                // Listeners run before editor.apply below, so this key's staged write is not yet
                // in the preferences when they are called.
                Iterator iterator3 = AdRegistry.listeners.iterator();

                while (iterator3.hasNext()) {
                    Function1 listener = (Function1)iterator3.next();
                    Intrinsics.checkNotNull(key);
                    listener.invoke(key);
                }
            } catch (Exception e) {
                AdRegistry.INSTANCE.getLog().d(e, KotlinHelper.concat("Basket haki-remote-config Cập nhật thất bại ", key), new Object[0]);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // One apply commits every staged key together.
        editor.apply();
        return Unit.INSTANCE;
    }
}
