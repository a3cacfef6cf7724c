package com.selnenia.vpn.time;

import java.time.Instant;

/** Takes a point in time (helper.ResultHandler hands it to its function). */
public interface InstantHandler {
    void applyInstant(Instant instant);
}
