/*
 * Reports whether the device has an active network that offers internet access over Wi-Fi or
 * cellular, queried through the application context's ConnectivityManager.
 */
package com.selnenia.vpn.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.selnenia.vpn.config.SettingsConstants;

public final class NetworkStatus implements SettingsConstants {
    public final Context context;

    public NetworkStatus(final Context context) {
        // Keeping the application context rather than the caller's avoids holding a short-lived
        // Activity alive through this object.
        this.context = context.getApplicationContext();
    }

    public final boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        if (activeNetwork == null) {
            return false; // No active network
        }

        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

        // Returns false if capabilities are null; an internet-capable network on another
        // transport, such as Ethernet, also counts as disconnected.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }
}
