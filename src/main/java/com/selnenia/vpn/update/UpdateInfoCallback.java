package com.selnenia.vpn.update;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selnenia.vpn.updateservice.TaskCallback;

/** The callback of an update-info request (see UpdateInfoRequest). */
public class UpdateInfoCallback extends TaskCallback {
    public UpdateInfoCallback(UpdateService service, TaskCompletionSource source, String packageName) {
        super(service, source, packageName);
    }
}
