package com.selnenia.vpn.f;

import com.selnenia.vpn.core2.Action;
import com.selnenia.vpn.core2.Transformer;
import com.selnenia.vpn.service2.Task;

/**
 * Transformer that runs the task with the given action and returns the task's result.
 */
public final class TaskTransformer implements Transformer {
    public final Task task;

    public TaskTransformer(Task task) {
        this.task = task;
    }

    @Override
    public final Object transform(Object input) {
        // Input must be an Action; any other object throws ClassCastException before the task
        // runs.
        return task.execute((Action) input);
    }
}
