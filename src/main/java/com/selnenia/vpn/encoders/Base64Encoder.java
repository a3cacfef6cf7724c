/*
 * Encodes bytes as standard padded Base64 via java.util.Base64, returning ASCII bytes instead of a
 * String.
 */
package com.selnenia.vpn.encoders;

import java.util.Base64;

/**
 * Standard Base64 with padding.
 */
public final class Base64Encoder {
    private Base64Encoder() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }
}
