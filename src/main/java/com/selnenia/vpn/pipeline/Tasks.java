/*
 * Wraps a step in a FutureTask, which runs it once and keeps its result or thrown exception for
 * get.
 */
package com.selnenia.vpn.pipeline;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Turns steps into runnable tasks.
 */
public final class Tasks {
    private Tasks() {
    }

    public static FutureTask<Object> create(Callable<Object> step) {
        return new FutureTask<>(step);
    }
}
