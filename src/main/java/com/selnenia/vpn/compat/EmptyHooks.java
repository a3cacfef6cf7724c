package com.selnenia.vpn.compat;

// All members are intentionally empty.
public final class EmptyHooks {

  /**
   * Each hook may be called any number of times with no effect.
   */
  public static void noOp() {}

  public static void doNothing() {}

  public static void idle() {}

  public static void skip() {}
}
