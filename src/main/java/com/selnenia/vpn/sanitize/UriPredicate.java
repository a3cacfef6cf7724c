package com.selnenia.vpn.sanitize;

import android.net.Uri;

import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // IntentSanitizer's default: no Uri passes; other types throw ClassCastException.
        final Uri value = (Uri) obj;
        return false;
    }
}
