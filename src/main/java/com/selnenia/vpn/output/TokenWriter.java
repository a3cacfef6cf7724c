package com.selnenia.vpn.output;

/**
 * Where printed tokens go.
 */
public interface TokenWriter {
    void writeText(String text);

    void writeChar(char c);
}
