package com.selnenia.vpn.functions;

import kotlin.Pair;

/** A function of two values. */
public interface BinaryFunction {
    Object apply(Object first, Object second);

    /** The two values as a pair, first then second. */
    static Object compute(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
