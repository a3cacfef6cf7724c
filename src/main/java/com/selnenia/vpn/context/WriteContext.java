package com.selnenia.vpn.context;

/**
 * Used by the transcoders.
 */
public interface WriteContext {
}
