package com.selnenia.vpn.b;

import com.selnenia.vpn.core2.Observer;

/**
 * The observer that takes the place of a real one once a subscription starts, and the holder
 * that keeps the current one.
 */
public final class Observers {
    /** Drops every item. */
    public static final Observer EMPTY_OBSERVER = o -> { };

    public static final class Holder {
        public volatile Observer observer;

        public void set(Observer observer) {
            this.observer = observer;
        }
    }
}
