package com.selnenia.vpn.context;

/**
 * The state of one write.
 */
public interface WriteContext {
}
