package com.selnenia.vpn.result;

import com.selnenia.vpn.core.Subscription;

public final class ResultSubscriber
        implements Subscription {

    public final ResultSource first;
    public final CompletionTracker second;
    public final ErrorHandlers.Callback third;

    public ResultSubscriber(ResultSource firstFunction,
                     CompletionTracker onCompleteFunction,
                     ErrorHandlers.Callback onErrorFunction) {
        this.first = firstFunction;
        this.second = onCompleteFunction;
        this.third = onErrorFunction;
    }

    /**
     * Each call wraps this in a new observer, and the tracker receives it before the source can
     * reach it.
     */
    @Override
    public final void subscribe() {
        ResultObserver subscriber = new ResultObserver(this);
        second.attach(subscriber);
        first.observers.register(subscriber);
    }
}
