package com.selnenia.vpn.service;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Work done against a bound service; a failure fails its task.
 */
public abstract class ServiceTask implements Runnable {
    public final TaskCompletionSource source;

    protected ServiceTask(TaskCompletionSource source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            if (source != null) {
                source.trySetException(e);
            }
        }
    }
}
