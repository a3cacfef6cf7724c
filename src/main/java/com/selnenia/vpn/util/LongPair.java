/*
 * OrderedRange with Long endpoints; its factories box primitive longs.
 */
package com.selnenia.vpn.util;

import java.util.Comparator;

public final class LongPair
        extends OrderedRange<Long> {
    private static final long serialVersionUID = 1L;

    public static LongPair of(long left, long right) {
        return of(Long.valueOf(left), Long.valueOf(right));
    }

    public static LongPair of(Long left, Long right) {
        // Both factories reach here with a null comparator, leaving ordering to OrderedRange.
        return new LongPair(left, right, null);
    }

    /**
     * Object parameters accept non-Long endpoints that the factories would reject.
     */
    public LongPair(Object left, Object right, Comparator superComparator) {
        super(left, right, superComparator);
    }

}
