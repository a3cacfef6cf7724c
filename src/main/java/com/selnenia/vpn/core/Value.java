package com.selnenia.vpn.core;

/**
 * A value compared by identity.
 */
public interface Value {
}
