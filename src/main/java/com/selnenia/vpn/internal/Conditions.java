package com.selnenia.vpn.internal;

/**
 * The marker a condition returns when its operation may not go ahead.
 */
public final class Conditions {
    private static final Object CONDITION_FALSE = new Object();

    private Conditions() {
    }

    public static Object conditionFalse() {
        return CONDITION_FALSE;
    }
}
