package com.selnenia.vpn.sanitize;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Raw Predicate that casts to String; any other argument type throws ClassCastException before the
 * check runs.
 */
public final class StringAllowPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.IllIllIIIlllIllIIlllIlIllIIllIllIIlIIIlIIlllIIllIlllIIlIlIlIIlIIIllIIlIIIllIIIllIIlIIlIIIllIIlIllIIlllIlIIlllIllIIIllIIllIIlllIIIllIIllIIIllIIIllIIIlllIIlIlIIIlIlllIIIlIIllIlIIlllIlIIllIllIllIlllIIllIIIllIIIllIIlIIlIIIlIIllIll((String) obj);
    }
}
