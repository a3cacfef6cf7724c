package com.selnenia.vpn.state;

import com.selnenia.vpn.model.Settings;

public abstract class ConnectionState {
    // Connected as long as settings are available.
    public boolean isConnected() {
        return getSettings() != null;
    }

    public abstract String getName();

    /**
     * A null result makes isConnected return false for this state.
     */
    public abstract Settings getSettings();
}
