package com.selnenia.vpn.protocol;

/**
 * How a payload is to be handled.
 */
public interface Options {
}
