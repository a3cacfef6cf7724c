/*
 * Runs a guard and then releases a queue task, so the task's release is tied to the guard
 * finishing.
 */
package com.selnenia.vpn.subscriber;

import com.selnenia.vpn.core.TaskQueue;

public final class ReleasingTask
        implements com.selnenia.vpn.api.Guard {
    public final com.selnenia.vpn.api.Guard guard;
    public final TaskQueue.Task task;

    public ReleasingTask(com.selnenia.vpn.api.Guard guard, TaskQueue.Task task) {
        this.guard = guard;
        this.task = task;
    }

    @Override
    public final void execute() {
        try {
            guard.execute();
        } finally {
            // Inside finally, so the task is still released when the guard throws, before the
            // exception propagates.
            task.release();
        }
    }
}
