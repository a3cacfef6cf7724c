package com.selnenia.vpn.core;

import com.selnenia.vpn.result.TaskResult;

/**
 * A unit of work, the scheduler that runs it and the result it reports into.
 */
public abstract class Task {
    public Scheduler scheduler;
    public TaskResult<?> result;

    public abstract void execute();

    public void setResult(TaskResult<?> result) {
        this.result = result;
    }

    /** Runs what it is given, on its own terms. */
    public interface Scheduler {
        void schedule(Runnable runnable);
    }
}
