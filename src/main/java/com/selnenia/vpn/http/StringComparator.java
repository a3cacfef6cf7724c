package com.selnenia.vpn.http;


import java.util.Comparator;

public final class StringComparator implements Comparator<String> {
  /**
   * Both strings go to ObsoleteUrlFactory unchanged and in order, so its result decides the
   * ordering.
   */
  @Override public final int compare(String s, String t1) {
    // Header field names compare without regard to case; a null name (the status line) sorts first.
    if (s == t1) {
      return 0;
    }
    if (s == null) {
      return -1;
    }
    if (t1 == null) {
      return 1;
    }
    return String.CASE_INSENSITIVE_ORDER.compare(s, t1);
  }
}
