package com.selnenia.vpn.jobs;

import com.selnenia.vpn.scheduler.ActionScheduler;

/**
 * The scheduler and clock that jobs run with.
 */
public final class JobContext {
    public final ActionScheduler scheduler;
    public final Clock clock;

    public JobContext(ActionScheduler scheduler, Clock clock) {
        this.scheduler = scheduler;
        this.clock = clock;
    }

    /** The current time in milliseconds. */
    public interface Clock {
        long now();
    }
}
