package com.selnenia.vpn.functions;

/**
 * A function of two values.
 */
public interface Operation extends BinaryFunction {
    /** The two values as a pair, first then second. */
    static Object combine(Object first, Object second) {
        return BinaryFunction.compute(first, second);
    }
}
