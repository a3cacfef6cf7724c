package com.selnenia.vpn.paths;

import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;

/**
 * A {@link DirectoryStream.Filter} that accepts a path when its {@link PathVisitor} returns
 * {@link FileVisitResult#CONTINUE} for it.
 */
public final class FileVisitFilter implements DirectoryStream.Filter<Path> {

  // Fields

  public final PathVisitor pathFilter;

  // Constructors

  public FileVisitFilter(PathVisitor pathFilter) {
    // Rejecting a null visitor here makes the error show up at construction instead of on the
    // first accept call.
    this.pathFilter = Objects.requireNonNull(pathFilter, "pathFilter");
  }

  // Methods

  @Override
  public final boolean accept(Path path) {
    final BasicFileAttributes attributes =
        PathUtils.readBasicFileAttributes(path, PathUtils.EMPTY_LINK_OPTION_ARRAY);

    // Only CONTINUE accepts the path; SKIP_SUBTREE, SKIP_SIBLINGS and TERMINATE all reject it.
    return pathFilter.visitPath(path, attributes) == FileVisitResult.CONTINUE;
  }
}
