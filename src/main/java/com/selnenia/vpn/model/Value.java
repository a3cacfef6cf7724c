package com.selnenia.vpn.model;

/**
 * A value that converters turn into other objects.
 */
public interface Value {
}
