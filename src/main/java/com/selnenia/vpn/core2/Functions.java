package com.selnenia.vpn.core2;

/**
 * Small functional interfaces.
 */
public final class Functions {
    private Functions() {
    }

    /** Work with no input and no result. */
    public interface Action {
        void run();
    }
}
