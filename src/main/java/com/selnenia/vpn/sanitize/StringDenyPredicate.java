package com.selnenia.vpn.sanitize;

import androidx.core.util.Predicate;

/**
 * Denies every String, as IntentSanitizer.Builder's defaults do; a non-String argument throws
 * ClassCastException before it runs.
 */
public final class StringDenyPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        final String value = (String) obj;
        return false;
    }
}
