package com.selnenia.vpn.core.vpnutils;

/**
 * Counts the reconnect attempts of a session; each new connection starts the count again.
 */
public final class TunnelUtils {

    private static int attempts;

    private TunnelUtils() {
    }

    public static synchronized void restartRotateAndRandom() {
        attempts = 0;
    }

    public static synchronized int nextAttempt() {
        return ++attempts;
    }
}
