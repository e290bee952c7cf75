/*
 * A string-valued property. It returns the Remote Config value only when the server supplied it.
 * In every other case it returns the preference stored under the same key, and the constructor
 * default when nothing is stored.
 */
package app.remoteconfig2;

import app.time.Expiry;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class AdUnit extends SettingsProperty {
    public final String key;
    public final String defaultValue;
    public final Expiry expiry;

    /**
     * Only the default is null-checked; expiry is always null, so SaveValueCoroutine never writes
     * an expiry time for this type.
     */
    public AdUnit( String key, String defaultValue) {
        super();
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        this.key = key;
        this.defaultValue = defaultValue;
        this.expiry = null;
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
        FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue(getKey());

        // In Firebase, source 0 is static and source 1 is the in-app default, so only a value
        // fetched from the server survives this check.
        FirebaseRemoteConfigValue ref = value.getSource() == 1 || value.getSource() == 0 ? null : value;
        // When ref is null, asString throws a NullPointerException, and the catch below turns that
        // into the preference fallback.
        try {
            return ref.asString();
        } catch (Exception e) {
            String stored = prefs.getString(getKey(), this.defaultValue);
            if (stored == null) {
                stored = this.defaultValue;
            }
            return stored;
        }
    }

    @Override
    public final Object writeValue(SharedPreferences.Editor preferences, Object value) {
        String string = (String) value;
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(string, "value");
        // Only stages the write; the caller applies the editor.
        return preferences.putString(getKey(), string);
    }
}
