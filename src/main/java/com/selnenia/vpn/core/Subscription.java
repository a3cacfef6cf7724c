package com.selnenia.vpn.core;

/**
 * Starts delivering when subscribed.
 */
public interface Subscription {
    void subscribe();
}
