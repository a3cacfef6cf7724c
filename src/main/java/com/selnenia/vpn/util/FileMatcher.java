package com.selnenia.vpn.util;

import java.io.File;

public final class FileMatcher {
    private FileMatcher() {}

    /** True when the entry is the target file itself. */
    public static boolean matches(File target, FileEntry entry) {
        return target.getAbsoluteFile().equals(entry.file.getAbsoluteFile());
    }
}
