package com.selnenia.vpn.util;

import java.io.IOException;

/**
 * Maps a value; can fail with an IOException.
 */
public interface FailableFunction<T, R> {
    R apply(T t) throws IOException;
}
