package com.selnenia.vpn.core;

/**
 * Keeps the entries that are present.
 */
public final class EntryFilters {
    private EntryFilters() {
    }

    public static boolean accept(Entry entry) {
        return entry != null;
    }
}
