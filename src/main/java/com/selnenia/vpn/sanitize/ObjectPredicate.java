/*
 * Raw Predicate that accepts any argument, null included, without inspecting it.
 */
package com.selnenia.vpn.sanitize;

import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return true;
    }
}
