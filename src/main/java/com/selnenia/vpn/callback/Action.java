package com.selnenia.vpn.callback;

/**
 * Does something with a value.
 */
public interface Action {
    void accept(Object value);
}
