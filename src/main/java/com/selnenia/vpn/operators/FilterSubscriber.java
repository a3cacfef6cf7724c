/*
 * Tests each value with the operator's predicate and sends accepted values to downstream, passing
 * onError and onCompleted straight through.
 */
package com.selnenia.vpn.operators;

import com.selnenia.vpn.observers.SubscriberWrapper;
import com.selnenia.vpn.rx.Subscriber;

/**
 * Passes on only the values that the operator's predicate accepts.
 */
public final class FilterSubscriber<T> extends Subscriber<T> {
    public final FilterOperator<T> operator;
    public final SubscriberWrapper<T> downstream;
    public final Subscriber<T> child;

    public FilterSubscriber(FilterOperator<T> operator, SubscriberWrapper<T> downstream, Subscriber<T> child) {
        this.operator = operator;
        this.downstream = downstream;
        this.child = child;
    }

    @Override
    public void onNext(T t) {
        // An exception from the predicate propagates to whoever called onNext, and with no done
        // flag, events arriving after a terminal one still go downstream.
        if (operator.predicate.call(t)) {
            downstream.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onCompleted() {
        downstream.onCompleted();
    }
}
