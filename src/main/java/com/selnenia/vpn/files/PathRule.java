package com.selnenia.vpn.files;

import java.nio.file.Path;

/**
 * A rule that paths are filtered by.
 */
public interface PathRule {
    boolean accept(Path path);
}
