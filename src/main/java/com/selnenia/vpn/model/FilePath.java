package com.selnenia.vpn.model;

/**
 * The file settings of a connection state.
 */
public final class FilePath {
    public final String path;

    public FilePath(String path) {
        this.path = path;
    }
}
