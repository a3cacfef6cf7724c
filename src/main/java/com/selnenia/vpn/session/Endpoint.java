package com.selnenia.vpn.session;

/**
 * The host and port a session talks to.
 */
public final class Endpoint {
    public final String host;
    public final int port;

    public Endpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
