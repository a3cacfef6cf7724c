/*
 * Declares the Sink that funnels write a value's parts into: strings, byte ranges and streams,
 * each raw-data call tagged with a Variant.
 */
package com.selnenia.vpn;

import com.selnenia.vpn.data.Variant;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where funnels write the parts of a value.
 */
public final class Funnels {
    private Funnels() {
    }

    public interface Sink {
        void putString(String value);

        void putBytes(Variant variant, byte[] bytes, int offset, int length);

        /**
         * Can throw IOException while reading the stream.
         */
        void putStream(Variant variant, InputStream stream, int length) throws IOException;
    }
}
