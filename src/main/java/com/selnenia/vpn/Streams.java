package com.selnenia.vpn;

/**
 * The demand side of a stream.
 */
public final class Streams {
    private Streams() {
    }

    /** Asks the upstream for n more items. */
    public interface Subscription {
        void request(long n);
    }
}
