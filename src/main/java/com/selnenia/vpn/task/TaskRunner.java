package com.selnenia.vpn.task;

/**
 * Runs tasks that return a value.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public interface Task {
        Object execute();
    }
}
