package com.selnenia.vpn.core2;

/**
 * Turns one value into another.
 */
public interface Transformer {
    Object transform(Object o);
}
