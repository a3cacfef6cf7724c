package com.selnenia.vpn.sanitize;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringSafetyPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The String cast selects this overload of a name UriPredicate also calls; other types
        // throw ClassCastException.
        return IntentSanitizer.Builder.IIIllIIlllIlIIIllIllIIIlllIIlllIIlllIlIlIIlIIIllIIllIlllIIlllIIlIlllIIlIIlIIllIIlIIIlllIllIIlllIIlIllIIIllIIlIIlIIlIIllIIlIIlIIIllIIllIIlIIlIIlllIIlllIIIllIlIIllIllIIlllIlIIIlllIIllIIlllIIllIlllIIllIIIllIIllIIllIIIlllIlIIlllIIllIIllIIlll((String) obj);
    }
}
