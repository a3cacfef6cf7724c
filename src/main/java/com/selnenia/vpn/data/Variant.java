package com.selnenia.vpn.data;

/**
 * Which form of a stored value is read.
 */
public enum Variant {
    DEFAULT;

    public static Variant getDefaultVariant() {
        return DEFAULT;
    }
}
