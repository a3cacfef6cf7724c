package com.selnenia.vpn;

import android.content.Context;

import com.selnenia.vpn.util.ConfigUtil;

public final class VpnPreferences {
    private VpnPreferences() {}

    /** The connection settings that ConfigUtil keeps, read under the tunnel's VPN type. */
    public static class ConnectionPreferences extends ConfigUtil {
        public ConnectionPreferences(Context context) {
            super(context);
        }

        public String getVpnType() {
            return getTunnelType();
        }
    }
}
