package com.selnenia.vpn.attributes;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributes;

public final class FileAttributeReader {
    private FileAttributeReader() {}

    /**
     * The attributes already known, else those read from the path (null when a filter refuses the
     * path).
     */
    public static PosixFileAttributes readAttributes(LinkOption[] options, LinkFilter[] filters, Path path,
            PosixFileAttributes known) throws IOException {
        if (known != null) {
            return known;
        }
        for (LinkFilter filter : filters) {
            if (!filter.accept(path)) {
                return null;
            }
        }
        return Files.readAttributes(path, PosixFileAttributes.class, options);
    }
}
