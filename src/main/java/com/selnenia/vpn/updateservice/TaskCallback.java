package com.selnenia.vpn.updateservice;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selnenia.vpn.appupdate.UpdateServiceCallback;

/** The callback of one update-info call: it completes the call's task with the service's answer. */
public class TaskCallback extends UpdateServiceCallback {
    public final TaskCompletionSource taskSource;
    public final UpdateService updateService;

    public TaskCallback(UpdateService updateService, TaskCompletionSource taskSource, String packageName) {
        super(updateService, taskSource, packageName);
        this.taskSource = taskSource;
        this.updateService = updateService;
    }
}
