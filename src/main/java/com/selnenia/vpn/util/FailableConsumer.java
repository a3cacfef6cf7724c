package com.selnenia.vpn.util;

import java.io.IOException;

/**
 * Takes a value; can fail with an IOException.
 */
public interface FailableConsumer<T> {
    void accept(T t) throws IOException;
}
