package com.selnenia.vpn.service;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selnenia.vpn.connect.BaseTask;

/**
 * Work done against a bound service; a failure fails its task.
 */
public abstract class ServiceTask extends BaseTask {
    protected ServiceTask(TaskCompletionSource source) {
        super(source);
    }
}
