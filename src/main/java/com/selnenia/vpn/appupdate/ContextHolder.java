package com.selnenia.vpn.appupdate;

import android.content.Context;

/** Keeps the application context that the app update client was made with. */
public final class ContextHolder {
    public final Context appContext;

    public ContextHolder(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
