package com.selnenia.vpn.vpnstatus;

/** What takes a tunnel's byte totals in and out (callbacks.TrafficCounter hands them to LogStatus). */
public final class TrafficData {
    private TrafficData() {}

    public interface TrafficDataListener {
        void updateByteCount(long in, long out);
    }
}
