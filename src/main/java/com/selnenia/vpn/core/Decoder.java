package com.selnenia.vpn.core;

/**
 * Reads values in a transcoder's format.
 */
public interface Decoder {
}
