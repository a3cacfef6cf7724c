/*
 * Static helpers for the path filters: one reads a path's basic attributes and rethrows any
 * IOException as UncheckedIOException, and the other tests an entry's own path against that
 * entry's own matcher.
 */
package com.selnenia.vpn.paths;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Path helpers for the filters.
 */
final class PathUtils {
    static final LinkOption[] EMPTY_LINK_OPTION_ARRAY = new LinkOption[0];

    private PathUtils() {
    }

    /**
     * With no options passed, symbolic links are followed, and EMPTY_LINK_OPTION_ARRAY gives
     * callers that same default as an array.
     */
    static BasicFileAttributes readBasicFileAttributes(Path path, LinkOption... options) {
        try {
            return Files.readAttributes(path, BasicFileAttributes.class, options);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static boolean matches(PathEntry entry) {
        return entry.matcher.matches(entry.path);
    }
}
