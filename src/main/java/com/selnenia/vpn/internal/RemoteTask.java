package com.selnenia.vpn.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selnenia.vpn.connect.BaseTask;

/** A call made on a remote service; a failure while it runs fails the call's task. */
public abstract class RemoteTask extends BaseTask {
    protected RemoteTask(TaskCompletionSource source) {
        super(source);
    }
}
