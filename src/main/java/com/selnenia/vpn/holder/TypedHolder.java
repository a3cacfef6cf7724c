/*
 * Abstract TypedBase subclass whose argument-taking constructors forward a source, a class, or a
 * class with flags to the superclass, while subclasses must implement resolve for a ResolveTarget.
 */
package com.selnenia.vpn.holder;

import com.selnenia.vpn.resolve.ResolveTarget;
import com.selnenia.vpn.source.TypedSource;
import com.selnenia.vpn.typed.TypedBase;

public abstract class TypedHolder<T> extends TypedBase<T> {
    public TypedHolder() {
        super((Class) null);
        // Not usable: construction always fails.
        throw null;
    }

    public abstract TypedHolder<?> resolve(final ResolveTarget value);

    public TypedHolder(final TypedSource value) {
        super(value);
    }

    public TypedHolder(final Class type) {
        super(type);
    }

    /**
     * The flags value goes to TypedBase unchanged; its meaning is defined there.
     */
    public TypedHolder(final Class type, final int flags) {
        super(type, flags);
    }

}
