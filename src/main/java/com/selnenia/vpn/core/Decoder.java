package com.selnenia.vpn.core;

/**
 * Used by the transcoders.
 */
public interface Decoder {
}
