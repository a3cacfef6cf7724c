package com.selnenia.vpn.core2;

/**
 * Told once when it is subscribed.
 */
public interface Subscriber {
    void onSubscribe();
}
