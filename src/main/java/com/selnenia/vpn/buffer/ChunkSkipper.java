package com.selnenia.vpn.buffer;

import com.selnenia.vpn.stream.Skippable;
import com.selnenia.vpn.util.Messages;

/**
 * Forwards positive skip counts to the target of its ChunkReader and rejects negative ones.
 */
public final class ChunkSkipper implements Skippable {

  public final ChunkStream.ChunkReader reader;

  public ChunkSkipper(final ChunkStream.ChunkReader reader) {

    this.reader = reader;

  }

  @Override
  public void skip(final long bytes) {

    // Zero is a no-op that never reaches the target; only positive counts are forwarded, and
    // negatives throw.
    if (bytes > 0L) {

      reader.target.skip(bytes);

    } else if (bytes < 0L) {

      throw new IllegalArgumentException(Messages.concat("n >= 0 required but it was ", bytes));

    }

  }

}
