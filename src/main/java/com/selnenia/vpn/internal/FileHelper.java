/*
 * Wraps standard NIO path parsing and whole-file reading into two static calls.
 */
package com.selnenia.vpn.internal;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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

    /** The file's text (UTF-8). */
    public static String readFile(File file) throws IOException {
        // Reads every byte into memory at once, and the String constructor replaces malformed
        // UTF-8 rather than failing.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
