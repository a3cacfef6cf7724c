package com.selnenia.vpn.stream;

/**
 * Can pass over a number of bytes.
 */
public interface Skippable {
    void skip(long bytes);
}
