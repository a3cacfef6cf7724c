package com.selnenia.vpn.storage;

/**
 * Values kept by key.
 */
public interface Store {
    Object fetch(Object key);
}
