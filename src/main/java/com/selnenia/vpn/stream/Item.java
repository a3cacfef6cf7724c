package com.selnenia.vpn.stream;

/**
 * One item of a stream.
 */
public interface Item {
}
