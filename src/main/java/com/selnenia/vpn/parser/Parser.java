package com.selnenia.vpn.parser;

/**
 * Reads input and knows where it stands in it.
 */
public interface Parser {
    ErrorLocation currentLocation();
}
