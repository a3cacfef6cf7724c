package com.selnenia.vpn;

import android.os.IBinder;

public final class ServiceClient {
    private ServiceClient() {}

    /** What a call does once its service is connected. */
    public interface Connector {
        void onConnected(IBinder service);
    }
}
