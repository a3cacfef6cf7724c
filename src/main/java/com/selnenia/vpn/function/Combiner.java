package com.selnenia.vpn.function;

/**
 * Combines two values into one.
 */
public interface Combiner<T, U, R> {
    R combine(T first, U second);
}
