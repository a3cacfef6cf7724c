package com.selnenia.vpn.reactive;

/**
 * Makes the workers that scheduled tasks run on.
 */
public abstract class TaskScheduler {
    public abstract Worker createWorker();

    /** Runs tasks one after another. */
    public abstract static class Worker {
        public abstract void schedule(Runnable task);
    }
}
