package com.selnenia.vpn.connection;

/**
 * Resolves the types that classes stand for.
 */
public final class Connections {
    private Connections() {
    }

    public interface TypeResolver {
        Class<?> resolveType(Class<?> clazz);
    }
}
