package com.selnenia.vpn.task;

import com.selnenia.vpn.options.ConfigOptions;
import com.selnenia.vpn.protocol.ProtocolConfig;

public abstract class ConfigFactory {
    /**
     * Adds nothing of its own: the result is whatever ProtocolConfig.getDefault builds from these
     * options.
     */
    public static ProtocolConfig config(ConfigOptions options) {
        return ProtocolConfig.getDefault(options);
    }
}
