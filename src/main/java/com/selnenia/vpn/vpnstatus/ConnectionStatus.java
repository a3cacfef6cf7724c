package com.selnenia.vpn.vpnstatus;

/**
 * The level of a tunnel's state, as LogStatus hands it to its state listeners.
 */
public enum ConnectionStatus {
    LEVEL_CONNECTING,
    LEVEL_CONNECTED,
    LEVEL_PAUSED,
    LEVEL_NOTCONNECTED,
    LEVEL_ERROR
}
