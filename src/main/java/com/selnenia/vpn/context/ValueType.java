package com.selnenia.vpn.context;

/**
 * The type of the values being transcoded.
 */
public interface ValueType {
}
