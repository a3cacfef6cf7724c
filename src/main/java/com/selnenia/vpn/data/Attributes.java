package com.selnenia.vpn.data;

/**
 * Attributes of type T attached to an entry.
 */
public interface Attributes<T> {
}
