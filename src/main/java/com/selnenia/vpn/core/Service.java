package com.selnenia.vpn.core;

/**
 * A service that a context helper works with.
 */
public interface Service {
}
