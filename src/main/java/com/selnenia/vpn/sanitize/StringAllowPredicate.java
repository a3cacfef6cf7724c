/*
 * Rejects every String and null; the cast throws ClassCastException for any other type.
 */
package com.selnenia.vpn.sanitize;

import androidx.core.util.Predicate;

public final class StringAllowPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        final String value = (String) obj;
        return false;
    }
}
