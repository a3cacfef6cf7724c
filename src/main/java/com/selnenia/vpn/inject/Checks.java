package com.selnenia.vpn.inject;

import android.content.Context;

/**
 * Checks on what a factory is about to hand on.
 */
public final class Checks {
    private Checks() {
    }

    public static Context checkContext(Context context) {
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }
}
