package com.selnenia.vpn.lambdas;

import java.io.File;

public final class FileInfo {
    private FileInfo() {}

    /** When the file was last changed, in milliseconds since the epoch; 0 for a missing file. */
    public static long lastModified(File file) {
        return file.lastModified();
    }
}
