package com.selnenia.vpn.io;

import java.io.Closeable;

/**
 * A stream over a resource that must be closed.
 */
public interface ResourceStream extends Closeable {
}
