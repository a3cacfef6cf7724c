package com.selnenia.vpn.traffic;

import java.util.Arrays;
import java.util.List;

/**
 * The bytes that the UDP (Hysteria) tunnel moved since the main screen last asked: the tunnel adds
 * them with record, and findData hands them over as [received, sent] and starts again from zero.
 */
public final class HysteriaTraffic {
    private static long received, sent;

    private HysteriaTraffic() {}

    public static synchronized void record(long receivedBytes, long sentBytes) {
        received += receivedBytes;
        sent += sentBytes;
    }

    public static synchronized List<Long> findData() {
        List<Long> data = Arrays.asList(received, sent);
        received = 0L;
        sent = 0L;
        return data;
    }
}
