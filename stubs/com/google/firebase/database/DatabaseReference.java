/*
 * Reads and writes paths of a local JSON tree. Unlike the real client, which syncs with a server,
 * setValue writes at once and returns an already completed task.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/** Stand-in for the Realtime Database: a path in the tree (see FirebaseDatabase). */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Writes value at this path, replacing what was there; null removes it. */
    public Task<Void> setValue(Object value) {
        synchronized (database) {
            try {
                JSONObject parent = database.root();
                String[] keys = path.split("/");
                for (int i = 0; i < keys.length - 1; i++) {
                    JSONObject next = parent.optJSONObject(keys[i]);
                    if (next == null) {
                        next = new JSONObject();
                        parent.put(keys[i], next);
                    }
                    parent = next;
                }
                if (value == null) {
                    parent.remove(keys[keys.length - 1]);
                } else {
                    parent.put(keys[keys.length - 1], toJson(value));
                }
            } catch (JSONException | IllegalAccessException e) {
                throw new DatabaseException("Cannot write " + path, e);
            }
            // Unlike the real client, which calls a listener only when the data at its location
            // changes, every save redelivers to all listeners, whatever their path.
            database.save();
        }
        return Tasks.forResult(null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Registration(listener).deliver();
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Registration registration = new Registration(listener);
        database.register(registration);
        registration.deliver();
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(listener);
    }

    DataSnapshot snapshot() {
        Object value = database.root();
        if (!path.isEmpty()) {
            for (String key : path.split("/")) {
                value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
            }
        }
        return new DataSnapshot(getKey(), value);
    }

    /** Plain values stay; maps and objects (their public fields) become JSON objects. */
    private static Object toJson(Object value) throws JSONException, IllegalAccessException {
        if (value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        JSONObject json = new JSONObject();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                json.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return json;
        }
        for (Field field : value.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && field.get(value) != null) {
                json.put(field.getName(), toJson(field.get(value)));
            }
        }
        return json;
    }

    final class Registration {
        final ValueEventListener listener;

        Registration(ValueEventListener listener) {
            this.listener = listener;
        }

        void deliver() {
            DataSnapshot snapshot = snapshot();
            database.post(() -> listener.onDataChange(snapshot));
        }
    }
}
