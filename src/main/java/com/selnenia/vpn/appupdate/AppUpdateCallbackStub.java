/*
 * Receives app-update callbacks over Binder IPC and settles a pending task with their outcome.
 * onTransact checks the interface token and then dispatches on the transaction code. Code 2
 * carries update info, and code 3 signals that an update has completed. Both codes first remove
 * the task from the connection manager and log the event. Code 2 then either fails the task or
 * completes it with update info for the package name. Any other code returns false.
 */
package com.selnenia.vpn.appupdate;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selnenia.vpn.install.UpdateException;
import com.selnenia.vpn.updateservice.TaskCallback;
import com.selnenia.vpn.updateservice.UpdateService;
import com.selnenia.vpn.internal.Logger;

/**
 * Callback to receive updates from IAppUpdateService.
 */
public class AppUpdateCallbackStub
        extends Binder implements IInterface {

    public final AppUpdateService listener;
    public final AppUpdateService service;
    public final Logger logger;
    public final TaskCompletionSource taskCompletionSource;
    public final String packageName;

    public AppUpdateCallbackStub(
            AppUpdateService listener, TaskCompletionSource taskCompletionSource, String packageName) {
        super();
        this.listener = listener;
        Logger logger = new Logger("OnRequestInstallCallback");
        this.service = listener;
        // Registers the descriptor string, so that enforceInterface in onTransact accepts only
        // parcels whose senders wrote this same token.
        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.logger = logger;
        this.taskCompletionSource = taskCompletionSource;
        this.packageName = packageName;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder itself.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the parcel's interface token differs from the
            // descriptor attached in the constructor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        UpdateServiceCallback callback = (UpdateServiceCallback) this;
        if (code != 2) {
            if (code != 3) {
                handled = false;
            } else {
                // Update completion: the bundle is read but not used.
                Bundle bundle = (Bundle) ParcelHelper.createTypedObject(data,
                        Bundle.CREATOR);
                // Runs only after the bundle has been read, so it checks whatever is left in the
                // parcel.
                ParcelHelper.enforceNoDataAvail(data);
                TaskCallback taskCallback = (TaskCallback) callback;
                taskCallback.service.connectionManager.unregisterTask(taskCallback.taskSource);
                taskCallback.logger.info("onCompleteUpdate",
                        new Object[0]);
            }
        } else {
            // Update info request: fail the task on a non-zero error code, else deliver the info.
            Bundle bundle = (Bundle) ParcelHelper.createTypedObject(data,
                    Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            TaskCallback taskCallback = (TaskCallback) callback;
            ServiceConnectionManager connectionManager = taskCallback.service.connectionManager;
            TaskCompletionSource source = taskCallback.taskSource;
            // Removes the task before settling it, so the connection manager no longer holds it
            // once its outcome is set.
            connectionManager.unregisterTask(source);
            taskCallback.logger.info("onRequestInfo",
                    new Object[0]);
            // A bundle with error code 5 fails the task with UpdateException(5). Only an error
            // code of 0 produces a result.
            if (UpdateService.getErrorCode(bundle)
                    != 0) {
                // trySetException returns false instead of throwing when the task is already
                // complete.
                source.trySetException(new UpdateException(UpdateService.getErrorCode(bundle)));
            } else {
                source.trySetResult(UpdateService.createUpdateInfo(taskCallback.updateService,
                        bundle,
                        taskCallback.packageName));
            }
        }
        // This is true for codes 2 and 3, and false for system codes that Binder did not handle.
        return handled;
    }
}
