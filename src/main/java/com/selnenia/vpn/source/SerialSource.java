package com.selnenia.vpn.source;

/**
 * Where a serial value is read from.
 */
public interface SerialSource {
    Object read();
}
