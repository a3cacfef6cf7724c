package com.selnenia.vpn.sanitize;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Calls a different Builder method than StringAllowPredicate; a non-String argument throws
 * ClassCastException before it runs.
 */
public final class StringDenyPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.IllIIlIIlIIllIlIIIllIIIllIlIlllIlllIlIIllIIllIlIllIlllIIIllIIlIIIlIIllIIlIllIIlIIlIIllIIlIlIllIIlllIlIlIIllIIIlIIlllIllIIIlIIlIIIlllIlllIIllIIlIIllIIlIIllIIIllIIlllIIlllIIIlllIIIlIIllIIlIIlllIlIIIllIIIllIIllIIllIllIIlllIIll((String) obj);
    }
}
