package com.selnenia.vpn.core;

import android.content.Context;

/**
 * A context and the service that works in it.
 */
public final class ContextHelper {
    public final Context context;
    public final Service service;

    public ContextHelper(Context context, Service service) {
        this.context = context;
        this.service = service;
    }
}
