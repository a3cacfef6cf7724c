package com.selnenia.vpn.function;

/**
 * Work done when a stream closes.
 */
public interface CloseAction {
    void run();
}
