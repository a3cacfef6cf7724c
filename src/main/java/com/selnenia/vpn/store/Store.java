package com.selnenia.vpn.store;

/**
 * Keeps entries.
 */
public interface Store {
}
