/*
 * Turns a Task into a scheduled TaskRunner: convert builds a TaskResult for the task, schedules a
 * runner on the task's scheduler, then attaches the result to the task.
 */
package com.selnenia.vpn.buffer;

import com.selnenia.vpn.core.Transforms;
import com.selnenia.vpn.core.Task;
import com.selnenia.vpn.result.TaskResult;

public final class Converter<T>
        implements Transforms.Transform {
    public static <T> Converter<T> instance() {
        // Every call returns the same shared Converter, cast to the caller's type parameter.
        return (Converter<T>) InstanceHolder.INSTANCE;
    }

    @Override
    public final Object convert(Object obj) {
        // Throws ClassCastException if obj is not a Task.
        Task task = (Task) obj;
        TaskResult result = new TaskResult<>(task);
        TaskRunner runner = new TaskRunner(result, task);
        task.scheduler.schedule(runner);
        task.setResult(result);
        return runner;
    }

    // Holder for the lazily created shared instance.
    public static final class InstanceHolder {
        static final Converter<Object> INSTANCE = new Converter<>();
    }
}
