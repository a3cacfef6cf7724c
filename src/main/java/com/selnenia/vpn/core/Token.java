package com.selnenia.vpn.core;

/**
 * A token passed along with a listener.
 */
public interface Token {
}
