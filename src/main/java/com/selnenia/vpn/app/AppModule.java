package com.selnenia.vpn.app;

import com.selnenia.vpn.model.Config;

/** The app-wide values that the dependency graph provides. */
public final class AppModule {
    public final Config config;

    public AppModule(Config config) {
        this.config = config;
    }
}
