package com.selnenia.vpn.attributes;

import java.nio.file.Path;

/** Decides whether the attributes of a path are read at all. */
public interface LinkFilter {
    boolean accept(Path path);
}
