package com.selnenia.vpn.functions;

/**
 * Supplies a value on demand.
 */
public interface ValueGetter {
    Object get();
}
