package com.selnenia.vpn.protocol;

/**
 * The outcome of handling a payload.
 */
public interface Result<T> {
}
