package com.selnenia.vpn.callbacks;

import java.time.Instant;

/**
 * Takes a point in time.
 */
public interface InstantCallback {
    void onInstant(Instant instant);
}
