package com.selnenia.vpn.callback;

/**
 * Told when a call has finished or failed.
 */
public interface CompletionListener {
    void onComplete();

    void onError(Throwable error);
}
