package com.selnenia.vpn.model;

/** The event store's records about itself. */
public final class StoreConfig {
    private StoreConfig() {}

    /** Why events were dropped. */
    public enum Kind {
        MAX_RETRIES_REACHED,
        MESSAGE_TOO_OLD
    }
}
