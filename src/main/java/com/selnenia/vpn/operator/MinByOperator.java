package com.selnenia.vpn.operator;

import com.selnenia.vpn.function.MinMaxBy;
import com.selnenia.vpn.function.ValueComparator;

/**
 * Keeps the smaller of two values; the first on a tie.
 */
public final class MinByOperator<T> implements MinMaxBy<T> {
    public final ValueComparator<? super T> comparator;

    public MinByOperator(ValueComparator<? super T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public T combine(T first, T second) {
        return comparator.compare(first, second) <= 0 ? first : second;
    }
}
