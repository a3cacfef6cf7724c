package com.selnenia.vpn.di;

import com.selnenia.vpn.app.AppModule;
import com.selnenia.vpn.model.Config;

/**
 * Exposes the Config held in the given AppModule, reading its config field on each call.
 */
public final class ConfigModule {
    private ConfigModule() {}

    public static Config config(AppModule module) {
        return module.config;
    }
}
