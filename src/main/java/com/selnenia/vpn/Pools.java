package com.selnenia.vpn;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Pools of workers.
 */
public final class Pools {
    private Pools() {
    }

    /** Makes workers, each with a thread of its own. */
    public static class Workers {
        public Worker createWorker() {
            return new Worker(Executors.newSingleThreadExecutor());
        }

        /** Runs what it is given on its thread. */
        public static class Worker {
            public final ExecutorService executor;

            public Worker(ExecutorService executor) {
                this.executor = executor;
            }

            public void submit(Runnable task) {
                executor.execute(task);
            }
        }
    }
}
