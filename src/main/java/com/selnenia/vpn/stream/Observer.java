/*
 * Callback contract with separate hooks for items, errors and completion.
 */
package com.selnenia.vpn.stream;

public interface Observer {
    public void onNext(final Item item);

    public void onError(final Throwable e);

    public void onComplete();
}
