package com.selnenia.vpn.connection;

/**
 * Resolves the types that connection states stand for.
 */
public final class Connections {
    private Connections() {
    }

    public interface ConnectionState {
        Class<?> resolveType(Class<?> clazz);
    }
}
