package com.selnenia.vpn.util;

import java.io.IOException;

/**
 * Work that can fail with an IOException.
 */
public interface FailableRunnable {
    void run() throws IOException;
}
