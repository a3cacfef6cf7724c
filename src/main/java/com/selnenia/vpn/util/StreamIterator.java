/*
 * Adapts a Stream to an Iterator that closes the stream once iteration ends, a null element
 * arrives, or close is called; after closing, hasNext reports false.
 */
package com.selnenia.vpn.util;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Stream;

public final class StreamIterator<E> implements Iterator<E>, AutoCloseable {

    public final Stream<E> stream;
    public final Iterator<E> iterator;

    /**
     * Set by close and checked only by hasNext.
     */
    public boolean closed;

    public StreamIterator(Stream<E> stream) {
        this.stream = Objects.requireNonNull(stream, "stream");
        this.iterator = stream.iterator();
    }

    public static <T> StreamIterator<T> iterator(Stream<T> stream) {
        return new StreamIterator<>(stream);
    }

    @Override
    public final void close() {
        closed = true;
        stream.close();
    }

    @Override
    public final boolean hasNext() {
        // Once closed, the closed stream's iterator is never queried.
        if (closed) {
            return false;
        }

        boolean has = iterator.hasNext();
        // Closing at exhaustion releases the stream even when callers never call close.
        if (!has) {
            close();
        }

        return has;
    }

    @Override
    public final E next() {
        // Does not check closed; behaviour after closing depends on the stream's iterator.
        E entry = iterator.next();

        // A null element closes the stream but is still returned.
        if (entry == null) {
            close();
        }

        return entry;
    }
}
