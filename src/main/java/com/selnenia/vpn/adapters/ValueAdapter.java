package com.selnenia.vpn.adapters;

import com.selnenia.vpn.context.SerializationContext;
import com.selnenia.vpn.io.DataReader;
import com.selnenia.vpn.types.ValueType;

import java.io.Serializable;

/**
 * Reads values of one class.
 */
public abstract class ValueAdapter implements Serializable {
    private static final long serialVersionUID = 1L;
    public final Class valueClass;

    protected ValueAdapter(Class valueClass) {
        this.valueClass = valueClass;
    }

    public abstract Object read(DataReader in, SerializationContext context);

    public abstract Object createDefault(SerializationContext context);

    public abstract ValueType getValueType();

    /** Reads a value not stored inline as an Integer; null when it is not a number. */
    protected Integer readFallback(DataReader in, SerializationContext context, Class target) {
        Object value = in.readValue();
        return value instanceof Number ? ((Number) value).intValue() : null;
    }
}
