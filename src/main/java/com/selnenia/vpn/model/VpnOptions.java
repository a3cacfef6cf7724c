/*
 * Groups a session's server and tunnel type in one Serializable Values object; the outer class
 * cannot be instantiated.
 */
package com.selnenia.vpn.model;

import java.io.Serializable;

/**
 * Options a VPN session runs with.
 */
public final class VpnOptions {
    private VpnOptions() {
    }

    public static final class Values implements Serializable {
        private static final long serialVersionUID = 1L;
        public String server;
        public String tunnelType;
    }
}
