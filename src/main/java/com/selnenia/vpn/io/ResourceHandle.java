package com.selnenia.vpn.io;

import java.io.Closeable;

/**
 * A handle on a resource that must be closed.
 */
public interface ResourceHandle extends Closeable {
}
