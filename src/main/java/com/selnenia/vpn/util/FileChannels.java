/*
 * Compares two file channels byte for byte, first checking sizes through a null-tolerant size
 * helper, then reading both in step into direct buffers of the given size until both report end of
 * stream.
 */
package com.selnenia.vpn.util;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Objects;

public final class FileChannels {
    public static boolean contentEquals(FileChannel first, FileChannel second, int bufferSize) throws IOException {
        // The same channel, or two nulls, is equal without any reading.
        if (Objects.equals(first, second)) {
            return true;
        }
        final long firstSize = size(first);
        final long secondSize = size(second);
        if (firstSize != secondSize) {
            return false;
        }
        if (firstSize == 0L && secondSize == 0L) {
            return true;
        }
        final ByteBuffer firstBuffer = ByteBuffer.allocateDirect(bufferSize);
        final ByteBuffer secondBuffer = ByteBuffer.allocateDirect(bufferSize);
        int firstRead;
        int secondRead;
        do {
            // Each pass reads the next chunk of both channels; clear then resets position to 0 and
            // limit to capacity, so equals compares whole buffers rather than only the bytes just
            // read.
            firstRead = first.read(firstBuffer);
            secondRead = second.read(secondBuffer);
            ((Buffer) firstBuffer).clear();
            ((Buffer) secondBuffer).clear();
            // When both reach end of stream together, the last buffer comparison decides; a
            // differing read count or buffer content ends the loop with false.
            if (firstRead == -1 && secondRead == -1) {
                return firstBuffer.equals(secondBuffer);
            }
        } while (firstRead == secondRead && firstBuffer.equals(secondBuffer));
        return false;
    }
    
    private static long size(FileChannel channel) throws IOException {
        long size;
        // A null channel counts as size zero.
        if (channel != null) {
            size = channel.size();
        }
        else {
            size = 0L;
        }
        return size;
    }
}
