package com.selnenia.vpn.annotation;

import java.io.Serializable;

/**
 * An attribute keyed by a type.
 */
public abstract class Attribute<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    public abstract Class<?> getType();

    public abstract boolean equals(Attribute<?> other);
}
