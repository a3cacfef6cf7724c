package com.selnenia.vpn.codec;

/**
 * Finds the transcoder for a type.
 */
public interface Resolver {
}
