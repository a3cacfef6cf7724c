package com.selnenia.vpn.config;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Extra values kept with a VPN session.
 */
public final class VpnExtras {
    private VpnExtras() {
    }

    public static final class Entries extends HashMap<String, String> implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
