/*
 * A property whose value is any object stored as JSON through the shared Gson instance. Parsing
 * targets the runtime class of the default value. A read prefers the server-fetched Remote Config
 * string, then the stored JSON, then the default. Every result, the default included, passes
 * through resultMapper. Reads and writes lock the instance, so a parse never runs at the same time
 * as a serialization of the same property. Parse and serialize errors are logged and sent to
 * Crashlytics instead of being thrown.
 */
package app.remoteconfig2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import app.time.Expiry;

import json.JsonHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import timber.log.Timber;

public final class MediationAdUnit extends SettingsProperty {
    public final String key;
    public final Object defaultValue;
    public final Expiry expiry;
    public final Function1<Object, String> toJsonFn;
    public final Function1<String, Object> fromJsonFn;
    /**
     * Not final, so it can be replaced after construction; it starts as the identity and is
     * applied to every value readValue returns.
     */
    public Function1<Object, Object> resultMapper;

    public MediationAdUnit(String key, Object defaultValue) {
        super();
        Function1 json = value -> JsonHelper.gson.toJson(value);
        // The default is captured here; with a null default, parsing throws a
        // NullPointerException, which readValue catches and turns into the mapped default.
        Function1 fromJson = string -> JsonHelper.gson.fromJson((String) string, defaultValue.getClass());
        Function1 mapper = value -> value;
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.defaultValue = defaultValue;
        this.expiry = null;
        this.toJsonFn = json;
        this.fromJsonFn = fromJson;
        this.resultMapper = mapper;
        if (defaultValue != null && defaultValue.getClass().isPrimitive()) {
            throw new IllegalArgumentException("JsonRemote does not support primitive types like " + defaultValue.getClass().getSimpleName());
        }
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final Expiry getExpiry() {
        return this.expiry;
    }

    @Override
    public final Object readValue(SharedPreferences prefs) {
        synchronized (this) {
            FirebaseRemoteConfigValue rawJson = FirebaseRemoteConfig.getInstance().getValue(getKey());
            // Keeps only a value fetched from the server, since sources 0 (static) and 1 (in-app
            // default) are dropped.
            FirebaseRemoteConfigValue remoteValue = rawJson.getSource() == 1 || rawJson.getSource() == 0 ? null : rawJson;
            try {
                String string;
                if (remoteValue != null) {
                    string = remoteValue.asString();
                } else {
                    // The stored string is used only when there is no server value.
                    string = prefs.getString(getKey(), null);
                    if (string == null) {
                        // With nothing stored, the default is returned without any parsing.
                        return this.resultMapper.invoke(this.defaultValue);
                    }
                }
                String message = "Get " + getKey() + ": " + string;
                Timber.Forest.v(message, new Object[0]);
                Function1<String, Object> parser = this.fromJsonFn;
                Object obj = parser.invoke(string);
                return this.resultMapper.invoke(obj);
            } catch (Exception e) {
                Timber.Forest.e(e, "Parse " + getKey() + " failed: " + e.getMessage(), new Object[0]);
                FirebaseCrashlytics.getInstance().recordException(e);
                return this.resultMapper.invoke(this.defaultValue);
            }
        }
    }

    @Override
    public final Object writeValue(SharedPreferences.Editor preferences, Object value) {
        Object result;
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        synchronized (this) {
            try {
                // toJsonFn turns the object into a JSON string through Gson.
                String json = (String)this.toJsonFn.invoke(value);
                String str = "Set " + getKey() + ": " + json;
                Timber.Forest.v(str, new Object[0]);
                result = preferences.putString(getKey(), json);
            } catch (Exception e) {
                String str2 = "Set " + getKey() + " failed: " + e.getMessage();
                Timber.Forest.e(e, str2, new Object[0]);
                FirebaseCrashlytics.getInstance().recordException(e);
                // On failure nothing is put, and Unit is returned in place of the editor;
                // SaveValueCoroutine ignores the return value.
                result = Unit.INSTANCE;
            }
            Intrinsics.checkNotNull(result);
            return result;
        }
    }
}
