package com.selnenia.vpn.core2;

/**
 * Work to run.
 */
public interface Action {
    void run();
}
