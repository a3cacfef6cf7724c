/*
 * Tests each value with the operator's predicate and forwards accepted ones downstream; the done
 * flag makes the first terminal event final.
 */
package com.selnenia.vpn.operators;

import com.selnenia.vpn.observers.SubscriberWrapper;
import com.selnenia.vpn.rx.Subscriber;

/**
 * Passes on the values that the predicate accepts; a predicate that throws ends the stream with
 * its error, and nothing reaches downstream after that.
 */
public final class FilterAltSubscriber<T> extends Subscriber<T> {
    public final FilterOperatorAlt<T> operator;
    public final SubscriberWrapper<T> downstream;
    public final Subscriber<T> child;
    /**
     * Set by the first onError or onCompleted; after that every call is dropped, so downstream
     * sees at most one terminal event.
     */
    private boolean done;

    public FilterAltSubscriber(FilterOperatorAlt<T> operator, SubscriberWrapper<T> downstream, Subscriber<T> child) {
        this.operator = operator;
        this.downstream = downstream;
        this.child = child;
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        boolean accepted;
        try {
            accepted = operator.predicate.call(t);
        } catch (RuntimeException e) {
            // Going through onError sets done, so a predicate that throws on the second value
            // keeps the third and later ones from being tested.
            onError(e);
            return;
        }
        if (accepted) {
            downstream.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!done) {
            done = true;
            downstream.onError(e);
        }
    }

    @Override
    public void onCompleted() {
        if (!done) {
            done = true;
            downstream.onCompleted();
        }
    }
}
