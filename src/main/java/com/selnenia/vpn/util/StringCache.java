/*
 * Maps each string to its JVM-interned copy in a bounded concurrent map; intern checks the map
 * first, empties it entirely at the size limit, then stores the interned string.
 */
package com.selnenia.vpn.util;

import java.util.concurrent.ConcurrentHashMap;

public final class StringCache extends java.util.concurrent.ConcurrentHashMap<String, String> {
    private static final long serialVersionUID = 0x01L;
    private static final int MAX_ENTRIES = 180;

    public static final StringCache instance = new StringCache();

    public StringCache() {
        super(MAX_ENTRIES, 0.8f, 4);
    }

    public final Object lock = new Object();

    /**
     * Returns a canonical instance of the given string. The whole cache is
     * dropped once it reaches its size limit.
     */
    public final String intern(String key) {
        final String existing = get(key);
        if (existing != null) {
            return existing;
        }

        if (size() >= MAX_ENTRIES) {
            synchronized (lock) {
                // Rechecked under the lock so that threads queued behind the first clearer see the
                // smaller size and skip clearing again.
                if (size() >= MAX_ENTRIES) {
                    clear();
                }
            }
        }

        final String internedKey = key.intern();
        put(internedKey, internedKey);
        return internedKey;
    }
}
