package com.selnenia.vpn.store;

/**
 * An entry of a store.
 */
public interface StoreEntry {
}
