package com.selnenia.vpn.util;

/**
 * Element access on object arrays.
 */
public final class ObjectArrayHelper {
    private ObjectArrayHelper() {
    }

    public static Object elementAt(Object[] array, int index) {
        return array[index];
    }
}
