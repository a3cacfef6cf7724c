package com.selnenia.vpn.buffer;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Demand arithmetic that stops at Long.MAX_VALUE, which stands for unbounded.
 */
public final class RequestHelper {
    private RequestHelper() {
    }

    /** Adds n to requested, capped at Long.MAX_VALUE, and returns the value before. */
    public static long getAndAddRequest(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            long next = current + n;
            if (next < 0L) {
                next = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, next)) {
                return current;
            }
        }
    }
}
