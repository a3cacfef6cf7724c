package com.selnenia.vpn.dispatch;

/**
 * Base of the dispatch relays and sinks.
 */
public interface Handler {
}
