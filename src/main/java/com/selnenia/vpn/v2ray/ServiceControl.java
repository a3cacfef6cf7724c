package com.selnenia.vpn.v2ray;

/**
 * What the V2Ray service offers to the code that stops it.
 */
public interface ServiceControl {
    void stopService();
}
