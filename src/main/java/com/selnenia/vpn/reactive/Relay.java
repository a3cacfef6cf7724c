package com.selnenia.vpn.reactive;

/**
 * Passes on what reaches it: a new source, each value, or the error that ends the stream.
 */
public interface Relay<T> {
    void onSource(Source source);

    void onNext(Object value);

    void onError(Throwable error);
}
