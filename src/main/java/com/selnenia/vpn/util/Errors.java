package com.selnenia.vpn.util;

/**
 * Passes a checked exception on as an unchecked one.
 */
public final class Errors {
    private Errors() {
    }

    public static RuntimeException propagate(Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }
}
