package com.selnenia.vpn.entry;

/**
 * An indexed entry with its hash.
 */
public class Entry {
    public final int hash;

    public Entry(int hash) {
        this.hash = hash;
    }
}
