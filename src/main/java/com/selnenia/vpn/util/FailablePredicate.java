package com.selnenia.vpn.util;

import java.io.IOException;

/**
 * Tests a value; can fail with an IOException.
 */
public interface FailablePredicate<T> {
    boolean test(T t) throws IOException;
}
