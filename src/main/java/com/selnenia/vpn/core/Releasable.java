package com.selnenia.vpn.core;

/**
 * Lets go of what it holds.
 */
public interface Releasable {
    void release();
}
