/*
 * ConnectionOptionsBuilder.build creates this once both values are set; the fields are final, so
 * each instance keeps the values it was given.
 */
package com.selnenia.vpn.options;

/**
 * Connection options as built.
 */
public final class ConnectionOptionsImpl extends ConnectionOptions {
    private final boolean enabled;
    private final int type;

    public ConnectionOptionsImpl(boolean enabled, int type) {
        this.enabled = enabled;
        this.type = type;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int getType() {
        return type;
    }
}
