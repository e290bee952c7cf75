// Stand-in for Firebase Remote Config, written for this project (not served here). A working
// in-memory config: the "server" template is what a test puts in with setServerValues; a fetch
// copies it, activate makes the fetched values the remote ones. While a realtime listener is
// registered, a template change is fetched at once and the listener told the changed keys, as the
// real SDK's realtime updates do. Tasks complete at once; there are no in-app defaults.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> server = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();
    private final CopyOnWriteArrayList<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Stand-in only: replaces the server's template (values as strings); realtime listeners hear of it. */
    public static void setServerValues(Map<String, ?> values) {
        Set<String> changed;
        synchronized (INSTANCE) {
            INSTANCE.server.clear();
            values.forEach((k, v) -> INSTANCE.server.put(k, String.valueOf(v)));
            if (INSTANCE.listeners.isEmpty()) return;
            INSTANCE.fetched = new HashMap<>(INSTANCE.server);
            changed = new HashSet<>(INSTANCE.fetched.keySet());
            changed.addAll(INSTANCE.active.keySet());
            changed.removeIf(k -> java.util.Objects.equals(INSTANCE.fetched.get(k), INSTANCE.active.get(k)));
        }
        if (changed.isEmpty()) return;
        ConfigUpdate update = ConfigUpdate.create(changed);
        for (ConfigUpdateListener listener : INSTANCE.listeners) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onUpdate(update));
        }
    }

    /** The settings only set the fetch interval, and the in-memory fetch is never throttled. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** True when fetched values were made active. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        fetched = new HashMap<>(server);
        return activate();
    }

    /** Clears the active and fetched values (the server's template stays). */
    public synchronized Task<Void> reset() {
        active = new HashMap<>();
        fetched = null;
        return Tasks.forResult(null);
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        if (active.containsKey(key)) return new Value(active.get(key), VALUE_SOURCE_REMOTE);
        return new Value("", VALUE_SOURCE_STATIC);
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (String key : active.keySet()) all.put(key, getValue(key));
        return all;
    }

    public String getString(String key) { return getValue(key).asString(); }
    public boolean getBoolean(String key) { return getValue(key).asBoolean(); }
    public long getLong(String key) { return getValue(key).asLong(); }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override public String asString() { return value; }
        @Override public int getSource() { return source; }

        @Override
        public boolean asBoolean() {
            if (source == VALUE_SOURCE_STATIC) return false;
            switch (value.trim().toLowerCase(java.util.Locale.ROOT)) {
                case "1": case "true": case "t": case "yes": case "y": case "on": return true;
                case "0": case "false": case "f": case "no": case "n": case "off": case "": return false;
                default: throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
            }
        }

        @Override
        public long asLong() {
            if (source == VALUE_SOURCE_STATIC) return 0L;
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
            }
        }
    }
}
