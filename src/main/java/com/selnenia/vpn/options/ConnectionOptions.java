/*
 * Describes connection options for an integer type and makes them through a builder with the type
 * and two flag bits preset; defaultOptions builds that builder without changes.
 */
package com.selnenia.vpn.options;

import androidx.annotation.NonNull;

public abstract class ConnectionOptions {

    public abstract boolean isEnabled();
    public abstract int getType();

    @NonNull
    public static ConnectionOptions defaultOptions(int type) {
        return newBuilder(type)
            .build();
    }

    @NonNull
    public static Builder newBuilder(int type) {
        ConnectionOptionsBuilder builder = new ConnectionOptionsBuilder();
        builder.type = type;
        // ORs in bits 1 and 2 while keeping any other flag bits as they were.
        builder.flags = (byte) (builder.flags | 1);
        builder.flags = (byte) (builder.flags | 2);
        return builder;
    }

    public abstract static class Builder {
        @NonNull
        public abstract ConnectionOptionsImpl build();
    }
}
