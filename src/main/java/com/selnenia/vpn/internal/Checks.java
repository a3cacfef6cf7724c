package com.selnenia.vpn.internal;

public final class Checks {
    private Checks() {}

    /** The value itself; null throws with the message given. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
