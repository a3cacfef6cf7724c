package com.selnenia.vpn.reactive;

/**
 * An upstream that a Relay takes over.
 */
public interface Source {
}
