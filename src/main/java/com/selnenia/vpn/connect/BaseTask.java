package com.selnenia.vpn.connect;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A step of a service call; a failure while it runs fails the call's task. */
public abstract class BaseTask implements Runnable {
    public final TaskCompletionSource source;

    protected BaseTask(TaskCompletionSource source) {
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
