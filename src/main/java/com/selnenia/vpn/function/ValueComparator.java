package com.selnenia.vpn.function;

/**
 * Orders two values.
 */
public interface ValueComparator<T> {
    int compare(T first, T second);
}
