package com.selnenia.vpn.decoder;

/**
 * Writes longs into byte buffers, most significant byte first.
 */
public final class LongArrayBuilder {
    public int passes;

    /** Marks the start of a pass over the data. */
    public void prepare() {
        passes++;
    }

    public static void encode(long value, byte[] buffer, int offset) {
        for (int i = 7; i >= 0; i--) {
            buffer[offset + i] = (byte) value;
            value >>>= 8;
        }
    }
}
