/*
 * Converts between a record's binary field and a java.nio ByteBuffer, and reports the type as
 * Binary. encode passes the target buffer, wrapped as an input stream, to the record under the
 * field's column name and returns that same buffer. decode wraps bytes read from the record.
 */
package com.selnenia.vpn.codec;

import com.selnenia.vpn.schema.FieldInfo;
import com.selnenia.vpn.data.Record;

import java.nio.ByteBuffer;

public final class ByteBufferCodec extends Codec {
    private static final long serialVersionUID = 1L;

    @Override
    public final Object encode(final Record object, final FieldInfo field, final Object target) {
        try {
            // A target that is not a ByteBuffer raises ClassCastException, which the catch block
            // rethrows.
            final ByteBuffer buffer = (ByteBuffer) target;
            final com.selnenia.vpn.util.ByteBufferInputStream in = new com.selnenia.vpn.util.ByteBufferInputStream(buffer);
            object.writeStream(field.column.name, in);
            in.close();
            return buffer;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never runs; it only lets the method
            // compile.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object decode(final Record object, final FieldInfo field) {
        // The field argument is not used; the bytes are read using the default variant.
        return ByteBuffer.wrap(object.readBytes(com.selnenia.vpn.data.Variant.getDefaultVariant()));
    }

    @Override
    public final com.selnenia.vpn.types.DataType getType() {
        return com.selnenia.vpn.types.DataType.Binary;
    }

    public ByteBufferCodec(final Class parentClass) {
        super(parentClass);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
