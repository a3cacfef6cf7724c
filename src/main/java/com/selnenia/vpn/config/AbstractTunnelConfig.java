/*
 * Stores a tunnel's protocol and connection options in final public fields and implements
 * describe() by passing the protocol's name to buildDescription.
 */
package com.selnenia.vpn.config;

import com.selnenia.vpn.net.Protocol;
import com.selnenia.vpn.options.ConnectionOptions;
import com.selnenia.vpn.policy.Describable;

public abstract class AbstractTunnelConfig
        implements Describable {
    public final Protocol protocol;
    public final ConnectionOptions options;

    public AbstractTunnelConfig() {
        this(null, null);
    }

    /**
     * Neither argument is checked, so either field may end up null.
     */
    public AbstractTunnelConfig(final Protocol protocol,
                             final ConnectionOptions options) {
        this.protocol = protocol;
        this.options = options;
    }

    @Override
    public final String describe() {
        // The options field is not used here, and the first argument is null.
        return buildDescription(null, protocol.name);
    }
}
