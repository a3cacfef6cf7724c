package com.selnenia.vpn.reactive;

/**
 * Receives typed values and the error that ends them.
 */
public abstract class BaseObserver<T> {
    public abstract void onNext(T value);

    public abstract void onError(Throwable error);
}
