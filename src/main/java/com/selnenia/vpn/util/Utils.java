package com.selnenia.vpn.util;

import java.io.IOException;
import java.io.InputStream;

public final class Utils {

    public static int computeSize(int value, int first, int second) {
        return varintSize(value) + first + second;
    }

    public static StringBuilder concat(String prefix, int first, int second, String separator, String suffix) {
        // For example, ("[", 1, 2, ",", "]") gives "[1,2]", and the builder is returned for
        // further appends.
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static String appendName(Class type, StringBuilder builder, String suffix) {
        // This mutates the given builder; nested classes appear with $, as in java.util.Map$Entry.
        return builder.append(type.getName()).append(suffix).toString();
    }

    /** Closes the stream; a failure to close is dropped, as a Runnable can't throw it. */
    public static void close(InputStream stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    // Bytes that the value takes as an unsigned base-128 varint.
    private static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
