package com.selnenia.vpn.core2;

/**
 * Takes a value.
 */
public interface Consumer<T> {
    void accept(T t);
}
