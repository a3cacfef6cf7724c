package com.selnenia.vpn.internal;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Turns text into file paths.
 */
public final class FileHelper {
    private FileHelper() {
    }

    public static Path parse(String text) {
        return Paths.get(text);
    }
}
