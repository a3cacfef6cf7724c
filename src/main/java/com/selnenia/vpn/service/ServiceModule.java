package com.selnenia.vpn.service;

import android.content.Context;

/**
 * Supplies the Android context to the services it builds.
 */
public final class ServiceModule {
    public final Context context;

    public ServiceModule(Context context) {
        this.context = context;
    }
}
