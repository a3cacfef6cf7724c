/*
 * Holds the parts a provider service is made of: two data sources, a client, a store entry and a
 * store, all set once and read through public final fields.
 */
package com.selnenia.vpn.service;

import com.selnenia.vpn.client.Client;
import com.selnenia.vpn.source.DataSource;
import com.selnenia.vpn.store.Store;
import com.selnenia.vpn.store.StoreEntry;

/**
 * A service over two data sources, a client and a store.
 */
public final class ProviderService {
    public final DataSource first;
    public final DataSource second;
    public final Client client;
    public final StoreEntry entry;
    public final Store store;

    /**
     * References are kept exactly as passed, with no null checks.
     */
    public ProviderService(DataSource first, DataSource second, Client client, StoreEntry entry, Store store) {
        this.first = first;
        this.second = second;
        this.client = client;
        this.entry = entry;
        this.store = store;
    }
}
