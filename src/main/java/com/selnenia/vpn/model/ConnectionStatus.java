package com.selnenia.vpn.model;

/**
 * Where a connection stands.
 */
public final class ConnectionStatus {
    private ConnectionStatus() {
    }

    public enum State { DISCONNECTED, CONNECTING, CONNECTED }
}
