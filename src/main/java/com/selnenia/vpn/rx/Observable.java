package com.selnenia.vpn.rx;

/**
 * Operators that stand between an observable and its subscriber.
 */
public final class Observable {
    private Observable() {
    }

    /** Takes the downstream subscriber and returns the one to subscribe upstream. */
    public interface Operator {
        Object apply(Object o);
    }
}
