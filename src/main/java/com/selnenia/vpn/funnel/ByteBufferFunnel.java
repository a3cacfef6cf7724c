/*
 * Writes a ByteBuffer's remaining bytes, from position to limit, into the sink under the default
 * variant. Array-backed buffers hand over a slice of their array, while others are streamed
 * through a read-only view so the caller's position stays put.
 */
package com.selnenia.vpn.funnel;

import com.selnenia.vpn.Funnels.Sink;
import com.selnenia.vpn.data.Variant;
import com.selnenia.vpn.core.Context;
import com.selnenia.vpn.util.ByteBufferInputStream;

import java.nio.ByteBuffer;

public final class ByteBufferFunnel extends TypedFunnel {
    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeTo(Object o, Sink into, Context context) {
        try {
            ByteBuffer from = (ByteBuffer) o;
            if (from.hasArray()) {
                int position = from.position();
                // Position 4 and limit 10 give 6 bytes, read from index arrayOffset + 4 of the
                // backing array.
                int length = from.limit() - position;
                into.putBytes(Variant.getDefaultVariant(), from.array(), from.arrayOffset() + position, length);
            } else {
                // No backing array: stream the remaining bytes from a read-only view
                ByteBuffer copy = from.asReadOnlyBuffer();
                ByteBufferInputStream stream = new ByteBufferInputStream(copy);
                into.putStream(Variant.getDefaultVariant(), stream, copy.remaining());
                stream.close();
            }
        } catch (Throwable e) {
            // rethrow throws by itself, so this throw only satisfies the compiler; checked
            // exceptions pass out undeclared.
            throw rethrow(e);
        }
    }

    public ByteBufferFunnel(Class c) {
        super(c);
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
