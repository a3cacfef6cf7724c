/*
 * Runs one task and completes its result with null on success or with the thrown RuntimeException
 * on failure.
 */
package com.selnenia.vpn.buffer;

import com.selnenia.vpn.core.Task;
import com.selnenia.vpn.result.TaskResult;

/**
 * Runs a task and records its outcome in its result.
 */
public final class TaskRunner implements Runnable {
    public final TaskResult<?> result;
    public final Task task;

    public TaskRunner(TaskResult<?> result, Task task) {
        this.result = result;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.execute();
            result.complete(null);
        } catch (RuntimeException e) {
            // An Error escapes run and leaves the result uncompleted.
            result.complete(e);
        }
    }
}
