/*
 * Produces random nonzero long keys from a per-thread SecureRandom.
 */
package com.selnenia.vpn.security;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

public final class KeyGenerator {
    /**
     * Each thread gets its own SecureRandom from SecureRandomSupplier on its first get().
     */
    public static ThreadLocal<SecureRandom> SECURE_RANDOM = ThreadLocal.withInitial(new SecureRandomSupplier());

    public static long generateKey() {
        try {
            byte[] integrityBytes = new byte[8];
            SECURE_RANDOM.get().nextBytes(integrityBytes);
            long key = ByteBuffer.wrap(integrityBytes).getLong();
            // A zero draw is replaced by nextLong() with the low bit set, so the key is never 0.
            return key == 0 ? SECURE_RANDOM.get().nextLong() | 1 : key;
        } finally {
            // An interrupted thread drops its SecureRandom, so its next call creates a new one.
            if (Thread.currentThread().isInterrupted())
                SECURE_RANDOM.remove();
        }
    }
}
