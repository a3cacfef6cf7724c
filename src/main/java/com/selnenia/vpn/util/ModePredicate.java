/*
 * Tests objects with one of three checks, picked by a mode fixed at construction.
 */
package com.selnenia.vpn.util;

import com.selnenia.vpn.core.Entry;
import com.selnenia.vpn.core.EntryFilters;
import com.selnenia.vpn.data.Item;

import java.util.Objects;
import java.util.function.Predicate;

public final class ModePredicate implements Predicate {

    public final int mode;


    public ModePredicate(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean test(Object o) {
        // 0 checks an Item with ItemFilters, 1 accepts any non-null object, and any other value
        // checks an Entry with EntryFilters; a wrong type throws ClassCastException.
        return switch (this.mode) {
            case 0 -> ItemFilters.accept((Item) o);
            case 1 -> Objects.nonNull(o);
            default -> EntryFilters.accept((Entry) o);
        };
    }
}
