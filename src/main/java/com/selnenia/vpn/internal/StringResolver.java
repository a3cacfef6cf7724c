package com.selnenia.vpn.internal;

public final class StringResolver {
    private StringResolver() {}

    /** The value given, or the fallback when there is none. */
    public static String resolve(String fallback, String value) {
        return value != null ? value : fallback;
    }
}
