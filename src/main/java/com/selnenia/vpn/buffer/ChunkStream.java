/*
 * Declares ChunkReader, a holder that keeps the Skippable target given at construction in a final
 * public field.
 */
package com.selnenia.vpn.buffer;

import com.selnenia.vpn.stream.Skippable;

/**
 * Reads buffered chunks.
 */
public final class ChunkStream {
    private ChunkStream() {
    }

    public static final class ChunkReader {
        public final Skippable target;

        public ChunkReader(Skippable target) {
            this.target = target;
        }
    }
}
