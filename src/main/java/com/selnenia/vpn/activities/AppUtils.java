package com.selnenia.vpn.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** What the main screen checks before connecting: whether the device has a network. */
public final class AppUtils {
    public final Context context;

    public AppUtils(Context context) {
        this.context = context;
    }

    public boolean isReady() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
