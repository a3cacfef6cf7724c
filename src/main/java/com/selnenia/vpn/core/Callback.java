package com.selnenia.vpn.core;

/**
 * Receives values and the error that ends them.
 */
public abstract class Callback<T> {
    public abstract void onNext(T value);

    public abstract void onError(Throwable throwable);
}
