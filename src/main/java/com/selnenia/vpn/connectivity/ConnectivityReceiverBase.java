/*
 * Forwards default-network changes from ConnectivityManager to a subclass's onAvailable and onLost
 * between register and unregister.
 */
package com.selnenia.vpn.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Hands the default network's callbacks to onAvailable and onLost while registered.
 */
public abstract class ConnectivityReceiverBase {

    public final Context context;

    /**
     * The same instance goes to both register and unregister, which lets the system match the two
     * calls.
     */
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // Callbacks arrive on a ConnectivityManager thread, not the main thread.
            ConnectivityReceiverBase.this.onAvailable(network);
        }

        @Override
        public void onLost(Network network) {
            ConnectivityReceiverBase.this.onLost(network);
        }
    };

    public ConnectivityReceiverBase(Context context) {
        this.context = context;
    }

    public ConnectivityManager getManager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void register() {
        // If a default network exists, the system reports it through onAvailable soon after
        // registering.
        getManager().registerDefaultNetworkCallback(callback);
    }

    public void unregister() {
        getManager().unregisterNetworkCallback(callback);
    }

    public abstract void onAvailable(Object network);

    public abstract void onLost(Object network);
}
