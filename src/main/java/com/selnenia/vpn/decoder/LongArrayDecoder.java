/*
 * Rebuilds bytes from an array of longs by XORing each long after the first with a Random stream
 * seeded from the first. call() then hands the trimmed bytes to a subclass through decodeBlock.
 * call() prepares the shared builder, fills a new byte array through encodeRange, drops trailing
 * zero bytes and wipes its arrays on every exit.
 */
package com.selnenia.vpn.decoder;

import java.nio.charset.CharacterCodingException;
import java.util.Random;
import java.util.concurrent.Callable;

public abstract class LongArrayDecoder<V>
        implements Callable<V>
{
    /**
     * Each thread gets one scratch array that is reused across calls, wiped after each call and
     * dropped from the thread once it is interrupted.
     */
    private static final ThreadLocal<byte[]> BUFFER_POOL =
            ThreadLocal.withInitial(() -> new byte[8192]);
    private static final int BUFFER_SIZE = 8192;

    public final long[] longs;
    public final LongArrayBuilder builder;

    public LongArrayDecoder(LongArrayBuilder builder, long[] longs)
    {
        this.builder = builder;
        this.longs = longs;
    }

    public static byte[] newBuffer() {
        return new byte[BUFFER_SIZE];
    }

    // XORs each long after the seed (longs[0]) with a stream seeded by seed + start
    // and writes the result as 8 bytes into the buffer.
    public static void encodeRange(long[] longs, byte[] buffer, int start, int count) {
        long nonce = longs[0];
        Random rng = new Random(nonce + start);

        for (int i = 1; i < count; i++) {
            int idx = start + i;
            long encoded = longs[idx] ^ rng.nextLong();
            // Long idx lands at byte offset (idx - 1) * 8, so for three longs the values at
            // indexes 1 and 2 fill bytes 0–7 and 8–15.
            LongArrayBuilder.encode(encoded, buffer, (idx - 1) * 8);
        }
    }

    /**
     * Receives the whole array and the count of meaningful bytes; bytes from len onward are zero.
     */
    public abstract Object decodeBlock(int len, byte[] buf) throws CharacterCodingException;

    @Override
    public final V call() {
        byte[] encoded = null;
        long[] _longs = longs;
        LongArrayBuilder _builder = builder;
        _builder.prepare();

        byte[] tempBuffer = BUFFER_POOL.get();
        try {
            final int SIZE = _longs.length;
            int contentLength = (SIZE - 1) * 8;
            encoded = new byte[contentLength];

            // 8192 content bytes correspond to at most 1025 longs, counting the seed.
            if (contentLength <= BUFFER_SIZE) {
                encodeRange(_longs, encoded, 0, SIZE);
            } else {
                final int stride = 1024;

                // Large inputs are processed in chunks, each with its own seed offset
                for (int i = 0; i < SIZE; i += stride) {
                    _builder.prepare();
                    int count = Math.min(stride, SIZE - i);
                    encodeRange(_longs, encoded, i, count);
                }
            }

            // Trim trailing zero bytes
            int decodedLen = contentLength;
            while (decodedLen > 0 && encoded[decodedLen - 1] == 0) {
                decodedLen--;
            }

            return (V) decodeBlock(decodedLen, encoded);
        } catch (RuntimeException e) {
            // Any failure, such as a CharacterCodingException from decodeBlock, is rethrown as an
            // unchecked SecurityException carrying the cause.
            throw new SecurityException("Runtime decode failed", e);
        } catch (Exception e) {
            throw new SecurityException("Decode failed", e);
        } finally {
            if (encoded != null) {
                ArrayWiper.clear(encoded);
            }
            ArrayWiper.clear(tempBuffer);
            if (Thread.currentThread().isInterrupted()) {
                BUFFER_POOL.remove();
            }
        }
    }
}
