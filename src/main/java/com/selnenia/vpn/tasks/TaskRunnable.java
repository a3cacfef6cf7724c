package com.selnenia.vpn.tasks;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
    @Nullable
    public final TaskCompletionSource completionSource;

    public TaskRunnable(@Nullable TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }
    public TaskRunnable() {
        this.completionSource = null;
    }

    /**
     * Exceptions from execute fail the task if a completion source exists, else they are dropped;
     * trySetException leaves an already completed task unchanged. Errors still propagate.
     */
    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (completionSource != null) {
                completionSource.trySetException(e);
            }
        }
    }

    public abstract void execute();
}
