package com.selnenia.vpn.util;

import com.selnenia.vpn.functions.BinaryFunction;

/**
 * Combines two values into one.
 */
public final class PairCombiner {
    private PairCombiner() {
    }

    /** The two values as a pair, first then second. */
    public static Object combine(Object first, Object second) {
        return BinaryFunction.compute(first, second);
    }
}
