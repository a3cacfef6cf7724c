/*
 * Abstract result callback whose cancellation state lives in a CancellableHolder, while subclasses
 * decide how success and failure are handled.
 */
package com.selnenia.vpn.callback;

import com.selnenia.vpn.util.CancellableHolder;

public abstract class BaseCallback<T> implements Cancellable {

    public final CancellableHolder helper = new CancellableHolder();

    @Override
    public final void cancel() {
        helper.cancel();
    }

    @Override
    public final boolean isCancelled() {
        // Reads the holder's field directly, so this reflects whatever cancel() or setListener()
        // did to that same holder.
        return helper.cancelled;
    }

    public final void setListener(Cancellable listener) {
        helper.set(listener);
    }

    public abstract void onSuccess(T response);

    public abstract void onError(Throwable error);
}
