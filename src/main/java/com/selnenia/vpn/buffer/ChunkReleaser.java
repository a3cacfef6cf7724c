package com.selnenia.vpn.buffer;

import com.selnenia.vpn.core.Releasable;

/**
 * Clears the reference held by its Chunk when released.
 */
public final class ChunkReleaser implements Releasable {

  public final ChunkStore.Chunk source;

  public ChunkReleaser(final ChunkStore.Chunk source) {

    this.source = source;

  }

  @Override
  public void release() {

    // Clears owner under the chunk's own monitor, so threads locking the same chunk see the null.
    synchronized (source) {

      source.owner = null;

    }

  }

}
