/*
 * Accepts every ComponentName, and null, passed as a raw Predicate argument.
 */
package com.selnenia.vpn.sanitize;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The cast throws ClassCastException for any other type.
        final ComponentName value = (ComponentName) obj;
        return true;
    }
}
