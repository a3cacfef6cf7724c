package com.selnenia.vpn.buffer;

/**
 * Inspects the nodes that accept it.
 */
public final class Inspector {
    private static final Inspector INSTANCE = new Inspector();

    private Inspector() {
    }

    public static Inspector instance() {
        return INSTANCE;
    }
}
