package com.selnenia.vpn.action;

/**
 * An action that a scheduler runs at its time.
 */
public interface Action {
    void run();
}
