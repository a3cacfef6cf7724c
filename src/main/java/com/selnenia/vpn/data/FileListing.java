/*
 * Holds a name and a list of listing items as public final fields, with one shared empty default
 * instance and a builder whose public fields newBuilder presets to empty values.
 */
package com.selnenia.vpn.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FileListing {
    private static final FileListing DEFAULT_INSTANCE;
    public final List<ListingItem> items;
    public final String name;

    static {
        // The empty list is unmodifiable because every caller of getDefaultInstance gets this same
        // instance.
        DEFAULT_INSTANCE = new FileListing("", Collections.unmodifiableList(new ArrayList()));
    }

    public FileListing(String name, List<ListingItem> items) {
        this.name = name;
        this.items = items;
    }

    public static FileListing getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = "";
        // Each builder gets its own mutable list, so builders never share items.
        builder.items = new ArrayList();
        return builder;
    }

    public static final class Builder {
        public String name;
        public List<ListingItem> items;
    }
}
