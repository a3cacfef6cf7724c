/*
 * Keeps one process-wide application context, which register sets and get reads from any thread.
 */
package com.selnenia.vpn.internal;

import android.content.Context;

/** Remembers the application context that components registered. */
public final class ContextRegistry {
    private static volatile Context context;

    private ContextRegistry() {}

    public static void register(Context registered) {
        context = registered.getApplicationContext();
    }

    /**
     * Returns null until register has run.
     */
    public static Context get() {
        return context;
    }
}
