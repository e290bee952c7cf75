// Stand-in for the Firebase Realtime Database's DatabaseReference, written for this project.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class DatabaseReference {
    private static final AtomicLong pushes = new AtomicLong();

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** A child under a new key; keys made later sort after earlier ones. */
    public DatabaseReference push() {
        // Real push keys are 20 characters built from time and random bits, while these are
        // decimal milliseconds plus a counter modulo a million.
        return child(String.format("-%013d%06d", System.currentTimeMillis(), pushes.incrementAndGet() % 1_000_000));
    }

    /** Stores value here (maps become child nodes); null removes the node. */
    public Task<Void> setValue(Object value) {
        synchronized (database) {
            Map<String, Object> parent = database.root;
            String[] keys = path.split("/");
            if (path.isEmpty()) {
                parent.clear();
                if (value instanceof Map) parent.putAll(copy((Map<?, ?>) value));
                return Tasks.forResult(null);
            }
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = parent.get(keys[i]);
                if (!(next instanceof Map)) parent.put(keys[i], next = new HashMap<String, Object>());
                @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) next;
                parent = map;
            }
            if (value == null) parent.remove(keys[keys.length - 1]);
            else parent.put(keys[keys.length - 1], value instanceof Map ? copy((Map<?, ?>) value) : value);
        }
        // The task is already complete, while the real one completes once the server commits the
        // write.
        return Tasks.forResult(null);
    }

    private static Map<String, Object> copy(Map<?, ?> map) {
        Map<String, Object> copy = new HashMap<>();
        map.forEach((k, v) -> copy.put(String.valueOf(k), v instanceof Map ? copy((Map<?, ?>) v) : v));
        return copy;
    }
}
