package com.selnenia.vpn.result;

/**
 * Observes results on behalf of the subscriber that made it.
 */
public final class ResultObserver {
    public final ResultSubscriber subscriber;

    public ResultObserver(ResultSubscriber subscriber) {
        this.subscriber = subscriber;
    }
}
