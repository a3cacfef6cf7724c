package com.selnenia.vpn.appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The callback binder of one app update call (see AppUpdateCallbackStub). */
public class UpdateServiceCallback extends AppUpdateCallbackStub {
    public UpdateServiceCallback(AppUpdateService service, TaskCompletionSource taskCompletionSource, String packageName) {
        super(service, taskCompletionSource, packageName);
    }
}
