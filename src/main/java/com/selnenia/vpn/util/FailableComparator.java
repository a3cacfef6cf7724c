package com.selnenia.vpn.util;

import java.io.IOException;

/**
 * Orders two values; can fail with an IOException.
 */
public interface FailableComparator<T> {
    int compare(T left, T right) throws IOException;
}
