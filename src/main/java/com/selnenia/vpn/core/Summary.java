package com.selnenia.vpn.core;

/**
 * A short summary of an entry.
 */
public interface Summary {
}
