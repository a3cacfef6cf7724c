package com.selnenia.vpn.paths;


import java.nio.file.Path;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * A {@link Function} whose behaviour is chosen by {@code selector}: 0 relativizes the argument
 * against the target {@link Path}, any other value passes the argument and the target function
 * on to a helper.
 */
public final class PathRelativizer implements Function {

  // Fields

  public final int selector;
  /**
   * Typed Object because its kind depends on selector: a Path for 0, a Function1 otherwise.
   */
  public final Object target;

  // Constructors

  public PathRelativizer(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  // Methods

  @Override
  public final Object apply(Object path) {
    switch (this.selector) {
      case 0:
        // Both casts throw ClassCastException on non-Path values; for example, /a relativized
        // against /a/b/c gives b/c.
        return (((Path) target)
                .relativize(((Path) path)));
      // Every nonzero selector lands here, so target must then be a Function1.
      default:
        return ((Function1) target).invoke(path);
    }
  }
}
