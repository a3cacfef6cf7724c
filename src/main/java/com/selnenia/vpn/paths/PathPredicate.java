package com.selnenia.vpn.paths;

import java.util.function.Predicate;

/**
 * A {@link Predicate} that tests a {@link PathEntry} with {@link PathUtils#matches}.
 */
public final class PathPredicate implements Predicate<PathEntry> {

  // Constructors

  public PathPredicate() {
    super();
  }

  // Methods

  @Override
  public final boolean test(PathEntry entry) {
    // The class holds no state, so the result depends only on PathUtils.matches.
    return PathUtils.matches(entry);
  }
}
