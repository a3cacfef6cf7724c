package com.selnenia.vpn.common;

/**
 * Marks a class that the app hands on as a callback.
 */
public interface Callback {
}
