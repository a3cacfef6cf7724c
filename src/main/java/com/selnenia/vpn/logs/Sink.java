package com.selnenia.vpn.logs;

/**
 * Where log messages go.
 */
public interface Sink {
    void warn(String message);
}
