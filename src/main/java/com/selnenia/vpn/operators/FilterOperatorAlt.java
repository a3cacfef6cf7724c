/*
 * Builds a filtering stage with the same wiring as FilterOperator, but it returns a
 * FilterAltSubscriber, and its constructor takes a raw Func1 that it stores in the typed predicate
 * field.
 */
package com.selnenia.vpn.operators;

import com.selnenia.vpn.rx.Observable;
import com.selnenia.vpn.rx.Subscriber;
import com.selnenia.vpn.observers.SubscriberWrapper;

public final class FilterOperatorAlt<T>
        implements Observable.Operator {
    public final com.selnenia.vpn.functions.Func1<? super T, Boolean> predicate;

    public FilterOperatorAlt(com.selnenia.vpn.functions.Func1 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final Object apply(Object o) {
        // The argument must be a Subscriber, or this cast throws ClassCastException.
        Subscriber subscriber = (Subscriber) o;
        SubscriberWrapper wrapper = new SubscriberWrapper<>(subscriber);
        // The returned subscriber passes values through the predicate to the wrapper.
        FilterAltSubscriber filterObserver = new FilterAltSubscriber(this,
                wrapper, subscriber);
        subscriber.subscriptions.add(filterObserver);
        subscriber.attach(wrapper);
        return filterObserver;
    }
}
