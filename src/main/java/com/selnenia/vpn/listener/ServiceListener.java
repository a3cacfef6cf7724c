package com.selnenia.vpn.listener;

/** Told when a service's work has stopped. */
public interface ServiceListener {
    void onStop();
}
