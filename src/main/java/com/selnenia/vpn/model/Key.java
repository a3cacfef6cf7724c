package com.selnenia.vpn.model;

/**
 * Names a value.
 */
public interface Key {
}
