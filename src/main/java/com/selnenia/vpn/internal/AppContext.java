package com.selnenia.vpn.internal;

import android.content.Context;

/** The application context, whatever context it was taken from. */
public final class AppContext {
    public final Context context;

    private AppContext(Context context) {
        this.context = context;
    }

    public static AppContext of(Context context) {
        Context application = context.getApplicationContext();
        return new AppContext(application != null ? application : context);
    }
}
