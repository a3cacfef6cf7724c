package com.selnenia.vpn.flow;

/**
 * Supplies a value on demand.
 */
public interface Flow {
    Object get();
}
