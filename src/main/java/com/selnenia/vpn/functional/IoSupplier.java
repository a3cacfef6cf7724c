package com.selnenia.vpn.functional;

import java.io.IOException;

/** A supplier whose value is read from files, so it may fail with IOException. */
public interface IoSupplier {
    Object get() throws IOException;
}
