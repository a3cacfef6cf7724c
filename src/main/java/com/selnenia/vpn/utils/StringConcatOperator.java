/*
 * Concatenates two Strings where a raw BinaryOperator is expected, so "a" and "b" give "ab".
 */
package com.selnenia.vpn.utils;

import java.util.function.BinaryOperator;

public final class StringConcatOperator implements BinaryOperator {
    @Override
    public final Object apply(Object o, Object o2) {
        return ((String) o).concat((String) o2);
    }
}
