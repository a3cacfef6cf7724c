package com.selnenia.vpn.callback;

/**
 * Receives the result of a request.
 */
public interface ResultCallback {
    void onResult(Object result);
}
