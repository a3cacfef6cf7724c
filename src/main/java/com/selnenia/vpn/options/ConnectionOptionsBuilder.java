package com.selnenia.vpn.options;

/**
 * Builds connection options; both the type and the enabled flag must be set.
 */
public final class ConnectionOptionsBuilder extends ConnectionOptions.Builder {
    public int type;
    public boolean enabled;
    /** Bit 1: type set; bit 2: enabled set. */
    public byte flags;

    @Override
    public ConnectionOptionsImpl build() {
        if (flags != 3) {
            throw new IllegalStateException("Missing required properties:"
                    + ((flags & 1) == 0 ? " type" : "") + ((flags & 2) == 0 ? " enabled" : ""));
        }
        return new ConnectionOptionsImpl(enabled, type);
    }
}
