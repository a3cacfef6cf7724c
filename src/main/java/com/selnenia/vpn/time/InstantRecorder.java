package com.selnenia.vpn.time;

import java.time.Instant;

/**
 * Keeps the latest point in time that it is given.
 */
public final class InstantRecorder {
    private static volatile Instant latest;

    private InstantRecorder() {
    }

    public static void record(Instant instant) {
        latest = instant;
    }
}
