package com.selnenia.vpn.concurrent;

import java.util.concurrent.Callable;

/** Runs a task and gives back its result. */
public interface TaskRunner {
    Object run(Callable<?> task) throws Exception;
}
