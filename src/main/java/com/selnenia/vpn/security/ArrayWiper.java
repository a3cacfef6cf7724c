/*
 * Overwrites byte and long arrays in place with a repeated series of fill patterns, always ending
 * with zeros; a null array is left untouched.
 */
package com.selnenia.vpn.security;

import java.util.Arrays;

public final class ArrayWiper {
    private static final int WIPE_ITERATIONS = 3;

    public static void clear(byte[] array) {
        if (array == null)
            return;

        try {
            // Each of the three passes writes four patterns in turn, for twelve full fills before
            // the last zero fill.
            for (var i = 0; i < WIPE_ITERATIONS; i++) {
                Arrays.fill(array, (byte) 0xFF);
                Arrays.fill(array, (byte) 0x00);
                Arrays.fill(array, (byte) 0xAA);
                Arrays.fill(array, (byte) 0x55);
            }
        } finally {
            // The finally block leaves the array all zero even if a fill throws partway through.
            Arrays.fill(array, (byte) 0x00);
        }
    }

    public static void clear(long[] array) {
        if (array == null)
            return;

        try {
            for (var i = 0; i < WIPE_ITERATIONS; i++) {
                Arrays.fill(array, 0xFFFFFFFFFFFFFFFFL);
                Arrays.fill(array, 0x0000000000000000L);
                Arrays.fill(array, Long.MAX_VALUE);
                Arrays.fill(array, Long.MIN_VALUE);
            }
        } finally {
            Arrays.fill(array, 0L);
        }
    }
}
