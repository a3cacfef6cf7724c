package com.selnenia.vpn.callbacks;

/**
 * Makes the default values that TaskCallbacks supplies.
 */
public final class Defaults {
    private Defaults() {
    }

    /** A new, empty set of defaults. */
    public static Object create() {
        return new com.selnenia.vpn.statistic.Defaults();
    }
}
