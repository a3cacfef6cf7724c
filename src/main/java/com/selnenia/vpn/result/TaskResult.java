package com.selnenia.vpn.result;

import com.selnenia.vpn.core.Task;

/**
 * The outcome of one task: done once it has run, with the error it threw if any.
 */
public final class TaskResult<T> {
    public final Task task;
    public volatile boolean done;
    public volatile Throwable error;

    public TaskResult(Task task) {
        this.task = task;
    }

    public void complete(Throwable error) {
        this.error = error;
        this.done = true;
    }
}
