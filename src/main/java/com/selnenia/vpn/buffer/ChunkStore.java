package com.selnenia.vpn.buffer;

/**
 * Chunks of buffered data, each held by at most one owner.
 */
public final class ChunkStore {
    private ChunkStore() {
    }

    public static final class Chunk {
        public Object owner;
    }
}
