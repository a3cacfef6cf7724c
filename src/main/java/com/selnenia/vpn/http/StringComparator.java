package com.selnenia.vpn.http;


import java.util.Comparator;

public final class StringComparator implements Comparator<String> {
  @Override public final int compare(String first, String second) {
    // Header field names compare without regard to case; a null name (the status line) sorts first.
    if (first == second) {
      return 0;
    }
    if (first == null) {
      return -1;
    }
    if (second == null) {
      return 1;
    }
    return String.CASE_INSENSITIVE_ORDER.compare(first, second);
  }
}
