package com.selnenia.vpn.appupdate;

import android.os.IBinder;

/** The app update service in another process, reached through its binder. */
public class AppUpdateServiceProxy implements IAppUpdateService {
    private final IBinder remote;

    public AppUpdateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
