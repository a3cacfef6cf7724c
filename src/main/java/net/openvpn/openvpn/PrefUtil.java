/*
 * Wraps one SharedPreferences file with get and set calls for strings and booleans, plus a key
 * check. Each setter writes through edit().apply(), which updates the in-memory values at once and
 * saves to disk in the background.
 */
package net.openvpn.openvpn;

import android.content.SharedPreferences;

/**
 * The OpenVPN connect preferences (protocol, IPv6, timeout, compression and the like) over a
 * SharedPreferences file.
 */
public class PrefUtil {
    private final SharedPreferences prefs;

    public PrefUtil(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Gives null when the key was never stored, so callers must handle a missing string.
     */
    public String get_string(String key) {
        return prefs.getString(key, null);
    }

    public void set_string(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean get_boolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void set_boolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean contains_key(String key) {
        return prefs.contains(key);
    }
}
