/*
 * Registers the task's items with the owning context's scheduler, then schedules its action at the
 * context clock's current time plus a fixed delay, returning null.
 */
package com.selnenia.vpn.jobs;

import com.selnenia.vpn.action.Action;
import com.selnenia.vpn.scheduler.ActionScheduler;
import com.selnenia.vpn.task.TaskRunner;

public final class ExecuteTask
        implements TaskRunner.Task {

    public final JobContext owner;

    public final Iterable items;

    public final Action action;

    /**
     * Added to the clock reading taken at execution, not construction: clock at 1000 with delay
     * 250 schedules at 1250.
     */
    public final long delay;

    public ExecuteTask(JobContext owner, Iterable items, Action action, long delay) {
        this.owner = owner;
        this.items = items;
        this.action = action;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        JobContext context = owner;
        ActionScheduler scheduler = context.scheduler;
        scheduler.register(items);
        // Run the action once the delay has passed from the current time.
        long time = context.clock.now() + delay;
        scheduler.scheduleAt(action, time);
        return null;
    }
}
