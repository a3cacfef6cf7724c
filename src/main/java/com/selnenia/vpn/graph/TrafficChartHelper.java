package com.selnenia.vpn.graph;

import android.content.Context;
import android.net.TrafficStats;

import com.selnenia.vpn.view.charting.charts.LineChart;

import java.util.Locale;

/**
 * Feeds the main screen's incoming-traffic chart: each update adds the bytes received since the
 * previous one; reset empties the chart so that it starts from zero on the next connection.
 * OutgoingTrafficChartHelper does the same for the outgoing traffic.
 */
public class TrafficChartHelper {
    private static TrafficChartHelper instance;
    public LineChart hostView;
    private long previousBytes = -1;

    protected TrafficChartHelper() {
    }

    public static synchronized TrafficChartHelper getHelper(Context context) {
        if (instance == null) {
            instance = new TrafficChartHelper();
        }
        return instance;
    }

    /** The device's byte counter that this chart shows. */
    protected long readBytes() {
        return TrafficStats.getTotalRxBytes();
    }

    public void update() {
        long bytes = Math.max(0, readBytes());
        long delta = previousBytes < 0 ? 0 : Math.max(0, bytes - previousBytes);
        previousBytes = bytes;
        if (hostView != null) {
            hostView.setValueFormatter((value, axis) -> format((long) value));
            hostView.addEntry(delta);
        }
    }

    public void reset() {
        previousBytes = -1;
        if (hostView != null) {
            hostView.clear();
        }
    }

    /** A byte count as B, KB or MB. */
    public String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", bytes / 1024f);
        }
        return String.format(Locale.US, "%.1f MB", bytes / (1024f * 1024f));
    }
}
