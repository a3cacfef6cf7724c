package com.selnenia.vpn.connection;

import java.io.Serializable;

public abstract class ConnectionState {
    public static abstract class ConfigBuilder implements Serializable {
        /**
         * Fixed serial version keeps serialized builder subclasses readable after compatible
         * changes.
         */
        private static final long serialVersionUID = 1l;
    }

    /** The value as the traffic graph's axis shows it. */
    public abstract String format(long value);
}
