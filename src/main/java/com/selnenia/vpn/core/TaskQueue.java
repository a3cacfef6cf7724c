package com.selnenia.vpn.core;

/**
 * Tasks waiting to run.
 */
public final class TaskQueue {
    private TaskQueue() {
    }

    /** A queued task that gives back its place when released. */
    public interface Task {
        void release();
    }
}
