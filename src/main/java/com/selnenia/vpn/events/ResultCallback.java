package com.selnenia.vpn.events;

/**
 * Told how a stream ended.
 */
public interface ResultCallback {
    void onCompleted();

    void onError(Throwable e);
}
