package com.selnenia.vpn.runtime;

/**
 * The context a lookup creates values in.
 */
public interface Context {
}
