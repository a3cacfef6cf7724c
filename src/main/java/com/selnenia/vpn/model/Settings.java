package com.selnenia.vpn.model;

/**
 * Settings found by a lookup.
 */
public interface Settings {
}
