package com.selnenia.vpn.core;

/**
 * An entry that a list or filter works with.
 */
public interface Entry {
}
