package com.selnenia.vpn.rx;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receives values, the end and the error of a stream; keeps the subscriptions tied to it and the
 * subscriber attached to it.
 */
public abstract class Subscriber<T> {
    public final List<Object> subscriptions = new CopyOnWriteArrayList<>();
    public Subscriber<?> attached;

    public void attach(Subscriber<?> subscriber) {
        this.attached = subscriber;
    }

    public abstract void onNext(T t);

    public abstract void onError(Throwable e);

    public abstract void onCompleted();
}
