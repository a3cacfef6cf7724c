/*
 * Joins text and a number, e.g. "n=" and 5 give "n=5".
 */
package com.selnenia.vpn.util;

/**
 * Builds error messages.
 */
public final class Messages {
    private Messages() {
    }

    public static String concat(String text, long value) {
        return text + value;
    }
}
