package com.selnenia.vpn.util;

import java.io.IOException;

/**
 * Maps two values; can fail with an IOException.
 */
public interface FailableBiFunction<T, U, R> {
    R apply(T t, U u) throws IOException;
}
