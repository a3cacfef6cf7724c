package com.selnenia.vpn.util;

import java.io.IOException;

/**
 * Supplies a value from work that can fail with an IOException.
 */
public interface IOSupplier {
    Object get() throws IOException;
}
