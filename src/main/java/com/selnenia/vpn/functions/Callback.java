package com.selnenia.vpn.functions;

/**
 * Marks a class that the app hands on as a callback.
 */
public interface Callback {
}
