/*
 * Holds a file path, an entry list, a profile configuration and a label in final public fields. It
 * offers one shared default value and a separate builder whose public fields callers set directly.
 */
package com.selnenia.vpn.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConnectionState {
    /**
     * Label starts empty and entries as a new modifiable list; file and profile start null.
     */
    public static ConfigBuilder newBuilder() { ConfigBuilder builder = new ConfigBuilder(); builder.file = null; builder.entries = new ArrayList<>(); builder.profile = null; builder.label = ""; return builder; }
    /**
     * Every getDefaultInstance call returns this one object; its entry list is unmodifiable, so
     * adding to it throws UnsupportedOperationException.
     */
    private static final ConnectionState DEFAULT_INSTANCE = new ConnectionState(
        null,
        Collections.unmodifiableList(new ArrayList<>()),
        null,
        ""
    );
    public static ConnectionState getDefaultInstance() { return DEFAULT_INSTANCE; }
    public final FilePath file;
    public final List<Entry> entries;
    public final ProfileConfig profile;
    public final String label;

    /**
     * Stores the given list reference without copying, so a caller's later changes show through
     * entries.
     */
    public ConnectionState(FilePath file, List<Entry> entries, ProfileConfig profile, String label) {
        this.file = file;
        this.entries = entries;
        this.profile = profile;
        this.label = label;
    }

    public static final class ConfigBuilder {
        public String label;
        public FilePath file;
        public ArrayList entries;
        public ProfileConfig profile;
    }
}
