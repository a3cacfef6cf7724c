package com.selnenia.vpn.common;

/**
 * A range of values.
 */
public interface Range {
}
