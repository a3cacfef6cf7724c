package com.selnenia.vpn.scheduling;

/**
 * Schedules delayed work.
 */
public final class Scheduler {
    private Scheduler() {
    }

    /** The clock of a worker: whether it is stopped, and how much of the delay has passed. */
    public interface Timer {
        boolean isStopped();

        long nextDelay();
    }
}
