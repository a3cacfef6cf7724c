package com.selnenia.vpn.graph;

import android.content.Context;
import android.net.TrafficStats;

/**
 * Feeds the main screen's outgoing-traffic chart, as ConnectionState does for the incoming one.
 */
public class ProfileConfig extends ConnectionState {
    private static ProfileConfig instance;

    public static synchronized ProfileConfig getHelper(Context context) {
        if (instance == null) {
            instance = new ProfileConfig();
        }
        return instance;
    }

    @Override
    protected long readBytes() {
        return TrafficStats.getTotalTxBytes();
    }
}
