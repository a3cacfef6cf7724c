package com.selnenia.vpn.paths;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Decides how a {@link Path} with the given attributes is handled.
 */
@FunctionalInterface
public interface PathVisitor {
    /**
     * FileVisitFilter treats only CONTINUE as accepting the path.
     */
    FileVisitResult visitPath(Path path, BasicFileAttributes basicFileAttributes);
}
