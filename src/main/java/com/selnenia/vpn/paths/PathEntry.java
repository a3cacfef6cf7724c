package com.selnenia.vpn.paths;

import java.nio.file.Path;
import java.nio.file.PathMatcher;

/**
 * A path and the matcher it is tested against.
 */
public final class PathEntry {
    public final Path path;
    public final PathMatcher matcher;

    public PathEntry(Path path, PathMatcher matcher) {
        this.path = path;
        this.matcher = matcher;
    }
}
