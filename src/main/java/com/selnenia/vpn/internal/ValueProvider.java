package com.selnenia.vpn.internal;

/**
 * Supplies a value.
 */
public interface ValueProvider {
    Object getValue();
}
