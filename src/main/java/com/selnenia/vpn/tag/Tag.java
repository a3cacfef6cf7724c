package com.selnenia.vpn.tag;

/**
 * How a value is tagged.
 */
public enum Tag {
    CONSTANT, VARIABLE
}
