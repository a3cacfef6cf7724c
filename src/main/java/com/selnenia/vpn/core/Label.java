package com.selnenia.vpn.core;

/**
 * The label of an entry.
 */
public interface Label {
}
