package com.selnenia.vpn.core;

/**
 * Conversions from one value to another.
 */
public final class Transforms {
    private Transforms() {
    }

    public interface Transform {
        Object convert(Object obj);
    }
}
