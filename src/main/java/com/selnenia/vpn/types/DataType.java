package com.selnenia.vpn.types;

/**
 * The kinds of value a column stores.
 */
public enum DataType {
    Binary, Integer, Text
}
