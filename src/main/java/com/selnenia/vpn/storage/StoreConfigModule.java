package com.selnenia.vpn.storage;

import com.selnenia.vpn.model.Config;

/** Provides the event store's settings. */
public final class StoreConfigModule {
    /** The store keeps up to 10 MB of events, each for up to seven days. */
    private static final Config DEFAULT = new Config(10L * 1024 * 1024, 7L * 24 * 60 * 60 * 1000);

    private StoreConfigModule() {}

    public static Config storeConfig() {
        return DEFAULT;
    }
}
