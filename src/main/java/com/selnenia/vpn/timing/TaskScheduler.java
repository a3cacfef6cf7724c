package com.selnenia.vpn.timing;

/**
 * Schedules work after a delay.
 */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    /** Told when its delay has passed. */
    public interface Listener {
        void onTime();
    }
}
