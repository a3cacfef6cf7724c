package com.selnenia.vpn.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public final class IOUtils {
    private IOUtils() {
    }

    /** Closes the closeable; a null one is skipped. */
    public static void close(Closeable closeable) throws IOException {
        if (closeable != null) {
            closeable.close();
        }
    }
}
