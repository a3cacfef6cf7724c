/*
 * Snapshots the active network from a ConnectivityManager as a connected flag and network type, so
 * snapshots taken at different times can be compared.
 */
package com.selnenia.vpn.connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network at one moment: whether it is connected, and on which kind of network.
 */
public final class ConnectionState {
    private final boolean connected;
    private final int type;

    private ConnectionState(boolean connected, int type) {
        this.connected = connected;
        this.type = type;
    }

    public static ConnectionState getInstance(ConnectivityManager manager) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        // The type is forced to -1 when not connected, so any two disconnected snapshots compare
        // equal in hasChanged.
        return new ConnectionState(connected, connected ? info.getType() : -1);
    }

    /**
     * Moving from one connected network type to another also counts as a change.
     */
    public boolean hasChanged(ConnectionState other) {
        return connected != other.connected || type != other.type;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isDisconnected() {
        return !connected;
    }
}
