package com.selnenia.vpn.serial;

import com.selnenia.vpn.source.SerialSource;

import java.io.Serializable;

/**
 * A serializable value copied from another one or read from a source.
 */
public abstract class SerialBase implements Serializable {
    private static final long serialVersionUID = 1L;
    public final Object value;

    protected SerialBase(SerialBase other) {
        this.value = other == null ? null : other.value;
    }

    protected SerialBase(SerialSource source) {
        this.value = source == null ? null : source.read();
    }
}
