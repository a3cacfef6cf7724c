/*
 * Adapts a CompletionListener to a callback of any result type, so success carries no value.
 */
package com.selnenia.vpn.callback;

public final class ObjectCallback extends BaseCallback<Object> {

    public final CompletionListener delegate;

    public ObjectCallback(CompletionListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object response) {
        // The response is dropped; only completion is signalled.
        delegate.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        delegate.onError(error);
    }
}
