package com.selnenia.vpn.codec;

/**
 * Used by the transcoders.
 */
public interface Resolver {
}
