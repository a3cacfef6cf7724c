package com.selnenia.vpn.graph;

import android.content.Context;
import android.net.TrafficStats;

/**
 * Feeds the main screen's outgoing-traffic chart, as TrafficChartHelper does for the incoming one.
 */
public class OutgoingTrafficChartHelper extends TrafficChartHelper {
    private static OutgoingTrafficChartHelper instance;

    public static synchronized OutgoingTrafficChartHelper getHelper(Context context) {
        if (instance == null) {
            instance = new OutgoingTrafficChartHelper();
        }
        return instance;
    }

    @Override
    protected long readBytes() {
        return TrafficStats.getTotalTxBytes();
    }
}
