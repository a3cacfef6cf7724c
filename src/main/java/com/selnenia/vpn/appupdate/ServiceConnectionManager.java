package com.selnenia.vpn.appupdate;

import android.content.Context;
import android.content.Intent;
import android.os.IInterface;

import com.selnenia.vpn.connect.ConnectRequest;
import com.selnenia.vpn.internal.Logger;

/** The connection to Play's app update service. */
public class ServiceConnectionManager extends ConnectRequest {
    /** The bound service as its binder interface, once connected. */
    public IInterface remoteService;

    public ServiceConnectionManager(Context context, Intent intent, Logger logger) {
        super(context, intent, logger);
    }
}
