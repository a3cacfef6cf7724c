package com.selnenia.vpn.client;

import android.content.Context;

/**
 * A client of a remote service: the context it works from and the options it was built with.
 */
public final class ServiceClient {
    public final Context context;
    public final ClientOptions options;

    public ServiceClient(Context context, ClientOptions options) {
        this.context = context;
        this.options = options;
    }
}
