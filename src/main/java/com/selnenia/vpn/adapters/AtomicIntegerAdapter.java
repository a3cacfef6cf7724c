/*
 * Turns serialized data into an AtomicInteger: an inline value is read as an int and wrapped
 * directly, otherwise the base adapter's readFallback supplies a boxed Integer. createDefault
 * gives a counter starting at zero, and the adapter reports ValueType.Integer.
 */
package com.selnenia.vpn.adapters;

import com.selnenia.vpn.context.SerializationContext;
import com.selnenia.vpn.io.DataReader;
import com.selnenia.vpn.types.ValueType;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerAdapter extends ValueAdapter {
    private static final long serialVersionUID = 1L;

    @Override
    public final Object read(DataReader in, SerializationContext context) {
        AtomicInteger integer;
        if (in.hasInlineValue()) {
            integer = new AtomicInteger(in.readInt());
        } else {
            // Values that are not stored inline are resolved through the base adapter
            Integer boxed = readFallback(in, context, AtomicInteger.class);
            // A null fallback result makes read return null rather than a zero-valued
            // AtomicInteger.
            integer = boxed == null ? null : new AtomicInteger(boxed.intValue());
        }
        return integer;
    }

    @Override
    public final Object createDefault(SerializationContext context) {
        return new AtomicInteger();
    }

    @Override
    public final ValueType getValueType() {
        return ValueType.Integer;
    }

    public AtomicIntegerAdapter(Class c) {
        super(c);
    }
}
