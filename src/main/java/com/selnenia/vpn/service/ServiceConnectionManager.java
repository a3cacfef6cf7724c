/*
 * Gathers a lock, a list of waiting task sources, a connection counter and a logger in one object,
 * reached through static accessors that take the manager as their argument; runTask runs the given
 * task at once on the calling thread.
 */
package com.selnenia.vpn.service;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the users of a service connection, keeps the tasks waiting on it and runs work against it.
 */
public final class ServiceConnectionManager {
    public final Object lock = new Object();
    /**
     * A plain ArrayList, and addPendingSource adds to it without taking the lock; callers that
     * share a manager can synchronize on the object getLock returns.
     */
    public final List<TaskCompletionSource> pendingSources = new ArrayList<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final ServiceLogger logger = new ServiceLogger();

    public static Object getLock(ServiceConnectionManager manager) {
        return manager.lock;
    }

    public static void addPendingSource(ServiceConnectionManager manager, TaskCompletionSource source) {
        manager.pendingSources.add(source);
    }

    public static AtomicInteger getConnectionCount(ServiceConnectionManager manager) {
        return manager.connectionCount;
    }

    public static ServiceLogger getLogger(ServiceConnectionManager manager) {
        return manager.logger;
    }

    /**
     * The manager argument is not used; task.run() is called directly, with no queueing or thread
     * switch.
     */
    public static void runTask(ServiceConnectionManager manager, ServiceTask task) {
        task.run();
    }

    /** Writes the manager's messages to the Android log. */
    public static final class ServiceLogger {
        public void log(String message) {
            Log.i("ServiceConnection", message);
        }
    }
}
