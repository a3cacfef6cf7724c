package com.selnenia.vpn.net;

/**
 * A tunnel protocol, by name.
 */
public final class Protocol {
    public final String name;

    public Protocol(String name) {
        this.name = name;
    }
}
