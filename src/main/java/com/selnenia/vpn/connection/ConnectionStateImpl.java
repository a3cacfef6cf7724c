package com.selnenia.vpn.connection;

import java.io.Serializable;

public final class ConnectionStateImpl implements Connections.ConnectionState, Serializable {
    /**
     * Fixed serial version keeps stored instances deserializable across compatible class changes.
     */
    private static final long serialVersionUID = 1l;

    public ConnectionStateImpl() {}

    @Override
    public final Class<?> resolveType(Class<?> clazz) {
        return null;
    }

    public ConnectionStateImpl(int i) {}
}
