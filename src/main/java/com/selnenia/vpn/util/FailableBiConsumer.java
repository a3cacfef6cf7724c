package com.selnenia.vpn.util;

import java.io.IOException;

/**
 * Takes two values; can fail with an IOException.
 */
public interface FailableBiConsumer<T, U> {
    void accept(T t, U u) throws IOException;
}
