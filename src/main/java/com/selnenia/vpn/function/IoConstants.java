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

    /** The value inside an Optional, or null when empty; any other value as it is. */
    static Object unwrap(Object value) {
        return value instanceof java.util.Optional ? ((java.util.Optional<?>) value).orElse(null) : value;
    }
}
