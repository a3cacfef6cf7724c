package com.selnenia.vpn.util;

import java.io.File;

public final class NamedFileMatcher {
    private NamedFileMatcher() {}

    /** True when the entry is the file of that name in the folder. */
    public static boolean matches(File folder, String name, FileEntry entry) {
        return FileMatcher.matches(new File(folder, name), entry);
    }
}
