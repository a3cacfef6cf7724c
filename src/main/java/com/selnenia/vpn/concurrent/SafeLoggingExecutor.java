/*
 * Wraps each submitted task so that an Exception thrown while it runs on the delegate service is
 * logged under the "Executor" tag rather than escaping into the worker thread.
 */
package com.selnenia.vpn.concurrent;

import com.selnenia.vpn.log.Logger;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SafeLoggingExecutor
        implements Executor {
    public final ExecutorService delegate;

    public SafeLoggingExecutor(ExecutorService service) {
        delegate = service;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Wrapping happens at submission, so rejection and shutdown still follow the delegate's
        // own rules.
        delegate.execute(new SafeLoggingRunnable(runnable));
    }

    // Runs the task and logs any exception instead of letting it propagate.
    public static final class SafeLoggingRunnable
            implements Runnable {
        public final Runnable task;

        public SafeLoggingRunnable(Runnable runnable) {
            task = runnable;
        }

        @Override
        public final void run() {
            try {
                task.run();
            } catch (Exception e) {
                Logger.e("Executor",
                        "Background execution failure.", e);
            }
        }
    }
}
