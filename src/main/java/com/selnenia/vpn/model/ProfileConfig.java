/*
 * Wraps a Duration in a final field; the shared default holds null, and the builder has no fields.
 */
package com.selnenia.vpn.model;

public final class ProfileConfig {
    public static Builder newBuilder() { return new Builder(); }
    /**
     * Code reading duration from the default instance gets null.
     */
    private static final ProfileConfig DEFAULT_INSTANCE = new ProfileConfig(null);
    public static ProfileConfig getDefaultInstance() { return DEFAULT_INSTANCE; }
    public final Duration duration;

    public ProfileConfig(Duration duration) {
        this.duration = duration;
    }

    public static final class Builder {
    }
}
