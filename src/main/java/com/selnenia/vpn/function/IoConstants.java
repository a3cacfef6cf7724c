package com.selnenia.vpn.function;

/**
 * The shared no-op instances.
 */
final class IoConstants {
    static final NoOpRunnable IO_RUNNABLE = () -> { };
    @SuppressWarnings("rawtypes")
    static final NoOpTriConsumer IO_TRI_CONSUMER = (t, u, v) -> { };

    private IoConstants() {
    }
}
