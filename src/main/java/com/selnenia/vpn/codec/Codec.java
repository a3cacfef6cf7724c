package com.selnenia.vpn.codec;

import com.selnenia.vpn.data.Record;
import com.selnenia.vpn.schema.FieldInfo;
import com.selnenia.vpn.types.DataType;

import java.io.Serializable;

/**
 * Moves one field's value between a record and a Java object of the parent class.
 */
public abstract class Codec implements Serializable {
    private static final long serialVersionUID = 1L;
    public final Class parentClass;

    protected Codec(Class parentClass) {
        this.parentClass = parentClass;
    }

    public abstract Object encode(Record object, FieldInfo field, Object target);

    public abstract Object decode(Record object, FieldInfo field);

    public abstract DataType getType();
}
