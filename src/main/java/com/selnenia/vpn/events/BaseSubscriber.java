package com.selnenia.vpn.events;

/**
 * Receives a stream's items, its end and its error.
 */
public abstract class BaseSubscriber<T> {
    public abstract void onNext(T t);

    public abstract void onCompleted();

    public abstract void onError(Throwable e);
}
