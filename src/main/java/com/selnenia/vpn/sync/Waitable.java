package com.selnenia.vpn.sync;

/**
 * Can be waited on for a time.
 */
public interface Waitable {
    void waitFor(Long timeout, Integer nanos);
}
