package com.selnenia.vpn.buffer;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Buffers items and hands them on as downstream demand allows.
 */
public final class BufferOperator {
    private BufferOperator() {
    }

    /** The outstanding demand and the loop that emits against it. */
    public abstract static class Drain {
        public final AtomicLong requested = new AtomicLong();

        public abstract void drain();
    }
}
