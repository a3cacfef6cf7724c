package com.selnenia.vpn.util;

import java.util.Objects;

/**
 * Element access on primitive and object arrays, boxed for the functional interfaces.
 */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static boolean contains(Object value, Object[] array) {
        for (Object element : array) {
            if (Objects.equals(element, value)) {
                return true;
            }
        }
        return false;
    }

    public static Byte byteAt(int index, byte[] array) {
        return array[index];
    }

    public static Boolean booleanAt(boolean[] array, int index) {
        return array[index];
    }
}
