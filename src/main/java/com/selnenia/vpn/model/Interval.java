/*
 * Immutable holder of a start time, an end time and an integer level, stored as given without
 * checking that start precedes end.
 */
package com.selnenia.vpn.model;

public final class Interval {
    public final long startTime;
    public final long endTime;
    public final int level;

    public Interval(long startTime,
            long endTime, int level) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.level = level;
    }
}
