/*
 * A long property. It returns the server-fetched Remote Config value when there is one, and
 * otherwise the stored preference, accepting either a long or an int under the key. The
 * constructor default is used when nothing is stored. expiry is always null.
 */
package app.remoteconfig2;

import app.time.Expiry;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class LongAdUnit extends SettingsProperty {
    public final String key;
    public final long defaultValue;
    public final Expiry expiry;

    public LongAdUnit(String key, long defaultValue) {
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
        // The same default serves both the long lookup and, narrowed, the int lookup.
        long fallback = this.defaultValue;
        FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue(getKey());
        // Values from sources 0 and 1 fall back to the stored preference
        FirebaseRemoteConfigValue remoteValue = value.getSource() == 1 || value.getSource() == 0 ? null : value;
        // A null remoteValue throws a NullPointerException, which sends the read to the
        // preferences.
        try {
            return Long.valueOf(remoteValue.asLong());
        } catch (Exception e) {
            try {
                return Long.valueOf(prefs.getLong(getKey(), fallback));
            } catch (ClassCastException e2) {
                // The value may have been stored as an int
                return Long.valueOf((long)prefs.getInt(getKey(), ((int)fallback)));
            }
        }
    }

    @Override
    public final Object writeValue(SharedPreferences.Editor preferences, Object value) {
        // Accepts any Number, so an Integer 5 is stored as the long 5 and later reads take the
        // getLong path.
        long longValue = ((Number) value).longValue();
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        return preferences.putLong(getKey(), longValue);
    }
}
