package com.selnenia.vpn.model;

/**
 * The key a lookup is made under.
 */
public interface LookupKey {
}
