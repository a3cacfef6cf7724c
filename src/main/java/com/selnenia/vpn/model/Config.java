package com.selnenia.vpn.model;

/** The settings of the event store: how much it keeps and for how long. */
public final class Config {
    public final long maxStorageBytes;
    public final long maxAgeMillis;

    public Config(long maxStorageBytes, long maxAgeMillis) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxAgeMillis = maxAgeMillis;
    }
}
