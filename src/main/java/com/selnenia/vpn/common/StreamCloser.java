/*
 * Consumer that closes each accepted object quietly; non-Closeable arguments fail the cast.
 */
package com.selnenia.vpn.common;

import com.selnenia.vpn.io.StreamUtils;

import java.io.Closeable;
import java.util.function.Consumer;

public final class StreamCloser implements Consumer {
    @Override
    public final void accept(final Object o) {
        StreamUtils.closeQuietly((Closeable)o);
    }
}
