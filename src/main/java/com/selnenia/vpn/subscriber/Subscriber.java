/*
 * Adapts a raw callback by passing each onNext value and onError throwable to it unchanged.
 */
package com.selnenia.vpn.subscriber;

import com.selnenia.vpn.core.Callback;

public final class Subscriber
        extends Callback<Object> {

    /**
     * Raw-typed, so any object from onNext reaches it without a cast.
     */
    public final Callback callback;

    public Subscriber(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onNext(Object object) {
        this.callback.onNext(object);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.callback.onError(throwable);
    }

}
