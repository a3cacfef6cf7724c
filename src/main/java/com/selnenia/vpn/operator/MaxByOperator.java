package com.selnenia.vpn.operator;

import com.selnenia.vpn.function.MinMaxBy;
import com.selnenia.vpn.function.ValueComparator;

/**
 * Keeps the larger of two values; the first on a tie.
 */
public final class MaxByOperator<T> implements MinMaxBy<T> {
    public final ValueComparator<? super T> comparator;

    public MaxByOperator(ValueComparator<? super T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public T combine(T first, T second) {
        return comparator.compare(first, second) >= 0 ? first : second;
    }
}
