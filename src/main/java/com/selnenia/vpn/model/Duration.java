/*
 * Holds a span as whole seconds plus nanoseconds in final fields, with an all-zero shared default
 * and a builder that carries only seconds.
 */
package com.selnenia.vpn.model;

public final class Duration {
    public static Builder newBuilder() { Builder builder = new Builder(); builder.seconds = 0L; return builder; }
    private static final Duration DEFAULT_INSTANCE = new Duration(0L, 0L);
    public static Duration getDefaultInstance() { return DEFAULT_INSTANCE; }
    public final long seconds;
    public final long nanos;

    public Duration(long seconds, long nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public static final class Builder {
        public long seconds;
    }
}
