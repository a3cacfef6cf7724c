package com.selnenia.vpn.file;

import com.selnenia.vpn.core.Node;

import java.io.File;

/**
 * Handles a file found under a node.
 */
public final class FileHandler {
    private FileHandler() {
    }

    /** The file when it exists; null otherwise. */
    public static Object handle(Node parent, Node child, File file) {
        return file.exists() ? file : null;
    }
}
