package com.selnenia.vpn.integrity;

import android.os.IBinder;

/** The express integrity service in another process, reached through its binder. */
public class ExpressIntegrityServiceProxy implements IExpressIntegrityService {
    private final IBinder remote;
    public final String descriptor;

    public ExpressIntegrityServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
