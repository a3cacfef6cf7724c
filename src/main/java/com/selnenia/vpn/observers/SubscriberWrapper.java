/*
 * Delegates onNext, onError and onCompleted unchanged to the wrapped subscriber, adding no checks,
 * so any ordering rules are the wrapped subscriber's own.
 */
package com.selnenia.vpn.observers;

import com.selnenia.vpn.rx.Subscriber;

/**
 * Passes everything on to the subscriber it wraps.
 */
public final class SubscriberWrapper<T> extends Subscriber<T> {
    public final Subscriber<T> actual;

    public SubscriberWrapper(Subscriber<T> actual) {
        this.actual = actual;
    }

    @Override
    public void onNext(T t) {
        actual.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        actual.onError(e);
    }

    @Override
    public void onCompleted() {
        actual.onCompleted();
    }
}
