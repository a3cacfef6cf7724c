package com.selnenia.vpn.http;

import com.trilead.ssh2.ghb.github.extras.okhttp3.ObsoleteUrlFactory;

import java.util.function.Supplier;

public final class UrlSupplier implements Supplier<Object> {
  /**
   * Every call goes to ObsoleteUrlFactory again; nothing is cached here.
   */
  @Override public final Object get() {
    return ObsoleteUrlFactory.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll();
  }
}
