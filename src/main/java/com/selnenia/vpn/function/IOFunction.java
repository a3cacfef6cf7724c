package com.selnenia.vpn.function;

import java.io.IOException;

/**
 * Maps a value; can fail with an IOException.
 */
public interface IOFunction {
    Object apply(Object input) throws IOException;
}
