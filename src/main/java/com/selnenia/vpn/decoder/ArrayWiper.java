package com.selnenia.vpn.decoder;

import java.util.Arrays;

/**
 * Zeroes buffers once their content is no longer needed.
 */
final class ArrayWiper {
    private ArrayWiper() {
    }

    static void clear(byte[] buffer) {
        if (buffer != null) {
            Arrays.fill(buffer, (byte) 0);
        }
    }
}
