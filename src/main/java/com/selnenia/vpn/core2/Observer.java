package com.selnenia.vpn.core2;

/**
 * Receives the items of a stream one at a time.
 */
public interface Observer {
    void onNext(Object o);
}
