package com.selnenia.vpn.util;

import java.io.IOException;

/**
 * Supplies a value; can fail with an IOException.
 */
public interface FailableSupplier<T> {
    T get() throws IOException;
}
