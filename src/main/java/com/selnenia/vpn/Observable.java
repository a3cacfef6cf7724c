package com.selnenia.vpn;

/**
 * A source of values that observers subscribe to.
 */
public final class Observable {
    private Observable() {
    }

    /** Receives the values, the end and the error of an observable. */
    public abstract static class Observer<T> {
        public abstract void onNext(T t);

        public abstract void onCompleted();

        public abstract void onError(Throwable e);
    }
}
