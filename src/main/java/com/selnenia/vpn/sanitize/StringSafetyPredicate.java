package com.selnenia.vpn.sanitize;

import androidx.core.util.Predicate;

public final class StringSafetyPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // IntentSanitizer's default: no String passes; other types throw ClassCastException.
        final String value = (String) obj;
        return false;
    }
}
