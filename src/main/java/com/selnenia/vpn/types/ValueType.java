package com.selnenia.vpn.types;

/**
 * The kinds of stored value.
 */
public enum ValueType {
    Integer, Long, String, Boolean
}
