package com.selnenia.vpn.function;

import com.selnenia.vpn.functions.BinaryFunction;

/**
 * A function of two values.
 */
public interface PairFunction extends BinaryFunction {
}
