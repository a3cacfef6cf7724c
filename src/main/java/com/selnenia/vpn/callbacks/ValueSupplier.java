/*
 * Supplies a new value on each get, chosen by the index fixed at construction: index 0 gives
 * ConfigHolder.createDefault(), and any other index gives an empty WeakHashMap.
 */
package com.selnenia.vpn.callbacks;

import com.selnenia.vpn.config.ConfigHolder;

import java.util.WeakHashMap;
import java.util.function.Supplier;

public final class ValueSupplier implements Supplier {
    public final int caseIndex;

    public ValueSupplier(int index) {
        caseIndex = index;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                return ConfigHolder.createDefault();
            default:
                return new WeakHashMap<>();
        }
    }
}
