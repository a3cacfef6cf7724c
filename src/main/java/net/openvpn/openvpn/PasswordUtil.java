package net.openvpn.openvpn;

import android.content.SharedPreferences;

/**
 * The OpenVPN saved-password store over a SharedPreferences file. The main screen opens it; no
 * password is cached yet (the connect intent asks for none).
 */
public class PasswordUtil {
    private final SharedPreferences prefs;

    public PasswordUtil(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
