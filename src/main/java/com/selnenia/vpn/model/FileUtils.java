package com.selnenia.vpn.model;

/**
 * The file settings of a connection state.
 */
public final class FileUtils {
    public final String path;

    public FileUtils(String path) {
        this.path = path;
    }
}
