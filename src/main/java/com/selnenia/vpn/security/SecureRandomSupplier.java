/*
 * Creates a new SecureRandom on each call; KeyGenerator uses it as its per-thread initializer.
 */
package com.selnenia.vpn.security;

import java.security.SecureRandom;
import java.util.function.Supplier;

public final class SecureRandomSupplier implements Supplier {
    @Override
    public Object get() {
        return new SecureRandom();
    }
}
