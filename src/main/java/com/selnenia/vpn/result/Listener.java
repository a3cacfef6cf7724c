/*
 * Callback contract for receiving results, completion and errors from a source.
 */
package com.selnenia.vpn.result;

public interface Listener<T> {

    void onResult(T result);

    void onComplete();

    void onError(Throwable error);
}
