package com.google.firebase.database;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Stand-in for the Realtime Database: the value at a path when it was read (see FirebaseDatabase). */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public DataSnapshot child(String path) {
        Object child = value;
        for (String part : path.split("/")) {
            child = child instanceof JSONObject ? ((JSONObject) child).opt(part) : null;
        }
        return new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), child);
    }

    public boolean exists() {
        return value != null;
    }

    /** A plain value as stored, a Map for an object, null where nothing is stored. */
    public Object getValue() {
        return plain(value);
    }

    private static Object plain(Object value) {
        if (!(value instanceof JSONObject)) {
            return value;
        }
        JSONObject json = (JSONObject) value;
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String name = keys.next();
            map.put(name, plain(json.opt(name)));
        }
        return map;
    }
}
