package com.selnenia.vpn.task;

/**
 * Tasks that return a value.
 */
public final class Tasks {
    private Tasks() {
    }

    public interface Task {
        Object execute();
    }
}
