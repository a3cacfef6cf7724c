package com.selnenia.vpn.payload;

/**
 * The value kept with an indexed entry.
 */
public interface Payload {
}
