/*
 * Picks the smaller or larger of two values with a ValueComparator, and builds min or max Combiner
 * operators from a non-null comparator.
 */
package com.selnenia.vpn.function;

import com.selnenia.vpn.operator.MaxByOperator;
import com.selnenia.vpn.operator.MinByOperator;

import java.util.Objects;

@FunctionalInterface
public interface MinMaxBy<T> extends Combiner<T, T, T> {
	static Object applyMin(ValueComparator comparator, Object x, Object y) {
		return selectMin(comparator, x, y);
	}
	
	static Object applyMax(ValueComparator comparator, Object x, Object y) {
		return selectMax(comparator, x, y);
	}
	
	private static Object selectMax(ValueComparator comparator, Object x, Object y) {
		// A tie (compare returns 0) keeps x, so compare(3, 3) returns the first argument.
		return comparator.compare(x, y) < 0 ? y : x;
	}
	
	private static Object selectMin(ValueComparator comparator, Object x, Object y) {
		// Ties keep x here too, so applyMin and applyMax return the same object for equal values.
		return comparator.compare(x, y) > 0 ? y : x;
	}
	
	static <T> MinMaxBy<T> maxBy(ValueComparator<? super T> comparator) {
		Objects.requireNonNull(comparator);
		return new MaxByOperator<>(comparator);
	}
	
	static <T> MinMaxBy<T> minBy(ValueComparator<? super T> comparator) {
		Objects.requireNonNull(comparator);
		return new MinByOperator<>(comparator);
	}
}
