package com.selnenia.vpn.function;

/**
 * Takes values one at a time.
 */
public interface ObjectConsumer {
    void accept(Object o);

    /** The shared handling of a value that needs nothing more done with it: it is dropped. */
    static void handle(Object o) {
    }
}
