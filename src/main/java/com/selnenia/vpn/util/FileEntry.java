package com.selnenia.vpn.util;

import java.io.File;

/** A file found in a listing, as the split-rule predicates test it. */
public final class FileEntry {
    public final File file;

    public FileEntry(File file) {
        this.file = file;
    }
}
