/*
 * Forwards each TrafficData byte-count callback to LogStatus.updateByteCount, passing inbound and
 * outbound values unchanged.
 */
package com.selnenia.vpn.callbacks;

import com.selnenia.vpn.vpnstatus.LogStatus;
import com.selnenia.vpn.vpnstatus.TrafficData;

public final class TrafficCounter
        implements TrafficData.TrafficDataListener {
    @Override
    public final void updateByteCount(long inBytes, long outBytes) {
        LogStatus.updateByteCount(inBytes, outBytes);
    }
}
