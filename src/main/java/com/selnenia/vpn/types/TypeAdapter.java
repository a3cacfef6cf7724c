/*
 * Base for adapters that build a T from a Node with a Visitor. Each adapter fixes its target class
 * at construction, either given directly or taken from another adapter. Subclasses supply the
 * resolving, constructing, scalar type and tag.
 */
package com.selnenia.vpn.types;

import com.selnenia.vpn.node.Node;
import com.selnenia.vpn.resolution.ResolutionContext;
import com.selnenia.vpn.resolution.Visitor;
import com.selnenia.vpn.scalar.ScalarType;
import com.selnenia.vpn.tag.Tag;
import com.selnenia.vpn.value.Value;

import java.io.Serializable;

/**
 * Turns nodes into values of type T, for a given class or in place of another adapter.
 */
public abstract class TypeAdapter<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    public final Class type;

    /**
     * Only the delegate's class is copied and nothing else of it is kept; a null delegate throws
     * NullPointerException here.
     */
    protected TypeAdapter(TypeAdapter delegate) {
        this.type = delegate.type;
    }

    protected TypeAdapter(Class type) {
        this.type = type;
    }

    public abstract T construct(Node parent, Visitor visitor, T resolved);

    public abstract Boolean isResolved(ResolutionContext context);

    public abstract Object resolveValue(Node parent, Visitor visitor, Value other);

    public abstract ScalarType getScalarType();

    public abstract Tag getTag();

    public abstract T resolve(Node parent, Visitor visitor);
}
