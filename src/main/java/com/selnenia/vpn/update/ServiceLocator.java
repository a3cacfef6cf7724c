/*
 * Lazily builds and caches a single update component backed by an update client.
 */
package com.selnenia.vpn.update;

import android.content.Context;

import com.selnenia.vpn.internal.AppContext;

public final class ServiceLocator {
    private static UpdateComponent instance;

    /**
     * Synchronized so concurrent first calls build one instance; context arguments after the first
     * are ignored.
     */
    public static synchronized UpdateComponent getInstance(Context context) {
        if (instance == null) {
            UpdateClient client = new UpdateClient(AppContext.of(context));
            instance = new DefaultUpdateComponent(client);
        }
        return instance;
    }
}
