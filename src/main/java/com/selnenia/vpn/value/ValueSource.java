package com.selnenia.vpn.value;

/**
 * Where an adapted value comes from.
 */
public interface ValueSource {
}
