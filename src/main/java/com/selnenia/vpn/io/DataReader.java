/*
 * Exposes int and object reads, plus a check for an inline value.
 */
package com.selnenia.vpn.io;

/**
 * Reads stored values.
 */
public interface DataReader {
    boolean hasInlineValue();

    int readInt();

    Object readValue();
}
