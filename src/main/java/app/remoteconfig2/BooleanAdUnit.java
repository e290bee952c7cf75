/*
 * A boolean property. It returns the server-fetched Remote Config value when there is one, and
 * otherwise the stored preference or the constructor default. Writes stage a putBoolean on the
 * caller's editor.
 */
package app.remoteconfig2;

import app.time.Expiry;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class BooleanAdUnit extends SettingsProperty {
    public final String key;
    public final boolean defaultValue;
    public final Expiry expiry;

    /**
     * expiry is always null, so values of this type never expire.
     */
    public BooleanAdUnit(String key, boolean defaultValue) {
        super();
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
        // Values from sources 0 and 1 fall back to the stored preference
        FirebaseRemoteConfigValue remoteValue = value.getSource() == 1 || value.getSource() == 0 ? null : value;
        // A null remoteValue throws a NullPointerException here, which the catch turns into the
        // preference lookup.
        try {
            return Boolean.valueOf(remoteValue.asBoolean());
        } catch (Exception e) {
            // This lookup is outside the try, so a stored non-boolean under this key makes
            // getBoolean throw a ClassCastException out of readValue.
            return Boolean.valueOf(prefs.getBoolean(getKey(), this.defaultValue));
        }
    }

    @Override
    public final Object writeValue(SharedPreferences.Editor preferences, Object value) {
        // Unboxing a null value throws here, before anything is put.
        boolean booleanValue = (Boolean) value;
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        return preferences.putBoolean(getKey(), booleanValue);
    }
}
