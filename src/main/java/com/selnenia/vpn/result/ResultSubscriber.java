/*
 * Links a result source to a completion tracker: subscribe wraps this subscriber in a
 * ResultObserver, attaches it to the tracker, then registers it with the source's observers.
 * Collaborators are fixed at construction.
 */
package com.selnenia.vpn.result;

import com.selnenia.vpn.core.Subscription;

public final class ResultSubscriber
        implements Subscription {

    public final ResultSource source;
    public final CompletionTracker tracker;
    public final ErrorHandlers.Callback errorCallback;

    public ResultSubscriber(ResultSource source,
                     CompletionTracker tracker,
                     ErrorHandlers.Callback errorCallback) {
        this.source = source;
        this.tracker = tracker;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void subscribe() {
        // Each call builds a new observer, so repeated calls attach and register separate
        // observers.
        ResultObserver observer = new ResultObserver(this);
        tracker.attach(observer);
        source.observers.register(observer);
    }
}
