package com.selnenia.vpn.core;

/**
 * Writes values in a transcoder's format.
 */
public interface Encoder {
}
