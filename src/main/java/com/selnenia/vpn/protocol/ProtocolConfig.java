package com.selnenia.vpn.protocol;

import com.selnenia.vpn.options.ConfigOptions;

/**
 * A protocol's configuration and the options it was made from.
 */
public final class ProtocolConfig {
    public final ConfigOptions options;

    private ProtocolConfig(ConfigOptions options) {
        this.options = options;
    }

    public static ProtocolConfig getDefault(ConfigOptions options) {
        return new ProtocolConfig(options);
    }
}
