package com.selnenia.vpn.reactive;

/**
 * Holds values and tells its listener of each event.
 */
public abstract class BaseHolder {
    /** Told of each event of a holder. */
    public interface Listener {
        void onEvent(Object object);
    }
}
