/*
 * Keeps entries in a copy-on-write list, so readers can iterate while others register; register
 * appends and returns the same entry, so a caller can use the result directly.
 */
package com.selnenia.vpn.service;

import com.selnenia.vpn.model.Entry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the entries registered with it.
 */
public final class Controller {
    public final Registry registry = new Registry();

    /** The registered entries. */
    public static final class Registry {
        public final List<Entry> entries = new CopyOnWriteArrayList<>();

        public Entry register(Entry entry) {
            // Nothing checks for duplicates, so registering one entry twice lists it twice.
            entries.add(entry);
            return entry;
        }
    }
}
