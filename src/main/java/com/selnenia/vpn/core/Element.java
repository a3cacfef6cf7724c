package com.selnenia.vpn.core;

/**
 * Something that can be described.
 */
public interface Element {
}
