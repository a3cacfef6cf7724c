package com.selnenia.vpn.stream;

/**
 * Receives a stream's values and the error that ends it.
 */
public abstract class AbstractSink<T> {
    public abstract void onNext(T event);

    public abstract void onError(Throwable e);
}
