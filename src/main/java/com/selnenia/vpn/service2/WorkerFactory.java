/*
 * Scheduler whose workers are ThreadWorkers built from the one ThreadFactory supplied at
 * construction.
 */
package com.selnenia.vpn.service2;

import com.selnenia.vpn.reactive.TaskScheduler;

import java.util.concurrent.ThreadFactory;

public final class WorkerFactory
extends TaskScheduler {
    public final ThreadFactory threadFactory;

    public WorkerFactory(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public final TaskScheduler.Worker createWorker() {
        // Each call builds a new worker, and none are cached or reused.
        return new ThreadWorker(this.threadFactory);
    }
}
