package com.selnenia.vpn.update;

import com.selnenia.vpn.internal.AppContext;

/** The update client of the application. */
public final class UpdateClient {
    public final AppContext appContext;

    public UpdateClient(AppContext appContext) {
        this.appContext = appContext;
    }
}
