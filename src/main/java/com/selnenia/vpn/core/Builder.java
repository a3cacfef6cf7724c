package com.selnenia.vpn.core;

/**
 * Builds a configured transcoder.
 */
public interface Builder {
}
