package com.selnenia.vpn.core;

/**
 * Holds a value that can be read.
 */
public interface ValueSource {
    Object getValue();
}
