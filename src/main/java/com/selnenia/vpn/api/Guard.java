package com.selnenia.vpn.api;

/**
 * Work run under a guard.
 */
public interface Guard {
    void execute();
}
