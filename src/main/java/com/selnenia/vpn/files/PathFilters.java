/*
 * Tests a path against a PathRule by passing it to the rule's accept method.
 */
package com.selnenia.vpn.files;

import java.nio.file.Path;

/**
 * Applies path rules.
 */
public final class PathFilters {
    private PathFilters() {
    }

    public static boolean accepts(PathRule rule, Path path) {
        return rule.accept(path);
    }
}
