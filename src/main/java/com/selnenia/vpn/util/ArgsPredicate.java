/*
 * Turns a fixed object array into a raw Predicate for filtering values against it.
 */
package com.selnenia.vpn.util;

import java.util.function.Predicate;

public final class ArgsPredicate implements Predicate {
    public final Object[] args;

    public ArgsPredicate(Object[] args) {
        this.args = args;
    }

    @Override
    public final boolean test(Object test) {
        // The tested value goes first and the stored array second.
        return ArrayHelper.contains(test, this.args);
    }
}
