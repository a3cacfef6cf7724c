package com.selnenia.vpn.statistic;

import java.util.Locale;

/**
 * The shared counters of the running tunnel (StatisticData's one instance): whether it is
 * connected and since when, and the bytes in and out that the tunnels count. Readers and writers
 * take the object's lock.
 */
public class Statistic {
    public boolean connected;
    public long startTime;
    public long elapsedTime;
    public long bytesIn;
    public long bytesOut;

    public synchronized void reset() {
        connected = false;
        bytesIn = 0L;
        bytesOut = 0L;
    }

    /** A duration as "00h:00m:00s". */
    public static String formatElapsed(long millis) {
        long seconds = millis / 1000L;
        return String.format(Locale.US, "%02dh:%02dm:%02ds", seconds / 3600L, (seconds / 60L) % 60L, seconds % 60L);
    }
}
