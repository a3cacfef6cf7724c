package com.selnenia.vpn.statistic;

/**
 * Timing figures of a session.
 */
public final class Statistic {
    public long startTime;
    public long elapsedTime;
    public long count;

    public void reset() {
        count = 0L;
    }
}
