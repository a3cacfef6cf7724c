package com.selnenia.vpn.http;

import com.trilead.ssh2.ghb.github.extras.okhttp3.ObsoleteUrlFactory;

import java.util.Comparator;

public final class StringComparator implements Comparator<String> {
  /**
   * Both strings go to ObsoleteUrlFactory unchanged and in order, so its result decides the
   * ordering.
   */
  @Override public final int compare(String s, String t1) {
    return ObsoleteUrlFactory.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll(s, t1);
  }
}
