package com.selnenia.vpn.buffer;

import com.selnenia.vpn.util.Pool;

/**
 * A buffer's sessions.
 */
public final class Buffer {
    private Buffer() {
    }

    /** One session: its pool, whether it has started and how often it was reset. */
    public static final class Session {
        public volatile boolean started;
        public final Pool pool = new Pool();
        public long counter;
    }
}
