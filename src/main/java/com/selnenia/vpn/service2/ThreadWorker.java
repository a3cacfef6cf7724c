package com.selnenia.vpn.service2;

import com.selnenia.vpn.reactive.TaskScheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A worker with one thread of its own, made by the factory it is given.
 */
public final class ThreadWorker extends TaskScheduler.Worker {
    private final ExecutorService executor;

    public ThreadWorker(ThreadFactory threadFactory) {
        this.executor = Executors.newSingleThreadExecutor(threadFactory);
    }

    @Override
    public void schedule(Runnable task) {
        executor.execute(task);
    }
}
