/*
 * Adapts an Observer to plain callbacks: each item goes to the onNext action and each error to the
 * onError consumer.
 */
package com.selnenia.vpn.subscriber;

import com.selnenia.vpn.callback.Action;
import com.selnenia.vpn.Observable.Observer;
import com.selnenia.vpn.core2.Consumer;
import com.selnenia.vpn.core2.Functions;

public final class CallbackSubscriber<T> extends Observer<T> {

    public final Action onNext;
    public final Consumer<Throwable> onError;
    public final Functions.Action onComplete;

    /**
     * Stores the three callbacks as given, without null checks, so a null onNext or onError
     * surfaces as a NullPointerException only when the first item or error arrives.
     */
    public CallbackSubscriber(Action onNext, Consumer<Throwable> onError,
            Functions.Action onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public final void onNext(T t) {
        onNext.accept(t);
    }

    @Override
    public final void onCompleted() {
        // Completion is not forwarded to the callback.
    }

    @Override
    public final void onError(Throwable e) {
        onError.accept(e);
    }
}
