package com.selnenia.vpn.callback;

/**
 * Work that can be called off.
 */
public interface Cancellable {
    void cancel();

    boolean isCancelled();
}
