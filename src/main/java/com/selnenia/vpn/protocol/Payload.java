package com.selnenia.vpn.protocol;

/**
 * What a handler is given to handle.
 */
public interface Payload {
}
