/*
 * Keeps a class and an int of flags for a typed value, both fixed at construction; the flags
 * default to zero, or both come from a TypedSource.
 */
package com.selnenia.vpn.typed;

import com.selnenia.vpn.source.TypedSource;

/**
 * A value of a known type, with flags.
 */
public abstract class TypedBase<T> {
    public final Class type;
    public final int flags;

    protected TypedBase(Class type) {
        this(type, 0);
    }

    protected TypedBase(Class type, int flags) {
        this.type = type;
        this.flags = flags;
    }

    protected TypedBase(TypedSource source) {
        this(source.getType(), source.getFlags());
    }
}
