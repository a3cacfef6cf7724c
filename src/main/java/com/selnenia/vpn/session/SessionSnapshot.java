package com.selnenia.vpn.session;

import com.selnenia.vpn.config.VpnExtras;
import com.selnenia.vpn.model.VpnOptions;

import java.io.Serializable;

/**
 * Serializable snapshot of VPN session state.
 * Contains connection state, options and extras.
 */
public final class SessionSnapshot implements Serializable {

    // Serial version UID for serialization
    private static final long serialVersionUID = 1L;

    // Connection state
    public com.selnenia.vpn.model.ConnectionStatus.State
            connectionState;

    // VPN options
    public VpnOptions.Values options;

    // Extras
    public VpnExtras.Entries extras;
}
