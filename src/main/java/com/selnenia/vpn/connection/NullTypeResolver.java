/*
 * A type resolver that returns null for every class; it holds no state and ignores its int
 * constructor argument.
 */
package com.selnenia.vpn.connection;

import java.io.Serializable;

public final class NullTypeResolver implements Connections.TypeResolver, Serializable {
    private static final long serialVersionUID = 1l;

    public NullTypeResolver() {}

    @Override
    public final Class<?> resolveType(Class<?> clazz) {
        return null;
    }

    public NullTypeResolver(int i) {}
}
