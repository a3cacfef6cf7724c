/*
 * One daemon timer thread runs each listener's onTime after its delay, so callbacks never overlap
 * and never keep the process alive.
 */
package com.selnenia.vpn.timing;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The one timer thread that tells listeners when their delay has passed.
 */
public final class Dispatcher {
    public static final Dispatcher INSTANCE = new Dispatcher();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "timed-worker");
        thread.setDaemon(true);
        return thread;
    });

    private Dispatcher() {
    }

    public void dispatch(long millis, TaskScheduler.Listener listener) {
        // A zero or negative delay runs the listener as soon as the thread is free.
        timer.schedule(listener::onTime, millis, TimeUnit.MILLISECONDS);
    }
}
