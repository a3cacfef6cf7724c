package com.selnenia.vpn.helpers;

import com.selnenia.vpn.concurrent.TaskRunner;

import java.util.concurrent.Callable;

public final class TaskHelper {
    private TaskHelper() {}

    /** The task's result, as the runner runs it. */
    public static Object run(TaskRunner runner, Callable<?> task) throws Exception {
        return runner.run(task);
    }
}
