package com.selnenia.vpn.util;

/**
 * Attributes attached to a value.
 */
public interface AttributeSet<T> {
}
