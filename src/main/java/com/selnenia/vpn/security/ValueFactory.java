package com.selnenia.vpn.security;

import java.security.SecureRandom;

/**
 * Makes the random source that keys and nonces are drawn from.
 */
public final class ValueFactory {
    private ValueFactory() {
    }

    public static SecureRandom create() {
        return new SecureRandom();
    }
}
