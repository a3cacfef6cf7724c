/*
 * Issues one update-info request for a package over the update service's remote binder, passing
 * the service's request header, package-specific extras and a callback bound to the same package
 * and error source. The task given to the superclass is held there, while binder failures are
 * reported through errorSource instead.
 */
package com.selnenia.vpn.update;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class UpdateInfoRequest
        extends com.selnenia.vpn.internal.RemoteTask {
    public final UpdateService service;
    public final String packageName;
    public final TaskCompletionSource errorSource;

    public UpdateInfoRequest(UpdateService service,
            TaskCompletionSource task, String packageName, TaskCompletionSource errorSource) {
        super(task);
        this.service = service;
        this.packageName = packageName;
        this.errorSource = errorSource;
    }

    // Sends the update info request to the remote service; a binder failure fails the task.
    @Override
    public final void execute() {
        try {
            ((com.selnenia.vpn.internal.IRemoteUpdateService) service.connection.remoteService)
                    .requestUpdateInfo(UpdateService.requestHeader(service),
                    UpdateService.requestExtras(service,
                    packageName),
                    new UpdateInfoCallback(service,
                    errorSource, packageName));
            return;
        } catch (RemoteException e) {
            UpdateService.logger()
                    .error(e,
                    "requestUpdateInfo(%s)", packageName);
            // trySetException leaves an already completed source untouched instead of throwing;
            // the checked RemoteException is wrapped as unchecked.
            errorSource.trySetException(new RuntimeException(e));
            return;
        }
    }
}
