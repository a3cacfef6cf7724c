package com.selnenia.vpn.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.selnenia.vpn.appupdate.AppUpdateCallbackStub;

/** Play's app update service: it answers an update-info request through the callback. */
public interface IRemoteUpdateService extends IInterface {
    void requestUpdateInfo(String packageName, Bundle extras, AppUpdateCallbackStub callback) throws RemoteException;
}
