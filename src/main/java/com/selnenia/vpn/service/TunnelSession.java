package com.selnenia.vpn.service;

/**
 * A running core as TunnelControl knows it.
 */
public final class TunnelSession {
    public final long handle;

    public TunnelSession(long handle) {
        this.handle = handle;
    }
}
