package com.selnenia.vpn.predicates;

import androidx.core.util.Predicate;

/**
 * Filtering predicate.
 */
public final class FilterPredicate implements Predicate {
	public final Predicate filter;
	/**
	 * Holds a Predicate when mode is 0 and a Class when mode is 1; test casts it by mode, so
	 * both must stay in step.
	 */
	public final Object conditions;
	public final int mode;

	/**
	 * Constructs a predicate combining two predicates.
	 * @param  f Filter.
	 * @param  c Second predicate.
	 */
	public FilterPredicate(final Predicate f, final Predicate c) {
		mode = 0;

		filter = f;
		conditions = c;
	}

	/**
	 * Constructs a predicate bound to a type.
	 * @param  t Type.
	 * @param  f Filter.
	 */
	public FilterPredicate(final java.lang.Class t, final Predicate f) {
		mode = 1;

		conditions = t;
		filter = f;
	}

	//region Overrides
	@Override
	public final boolean test(final Object a) {
		// Only the two-predicate constructor sets mode 0; any other value takes the type-bound
		// branch.
		switch (mode) {
			case 0  : return filter.and((Predicate) conditions).test(a);
			default : return ((Class) conditions).isInstance(a) && filter.test(((Class) conditions).cast(a));
		}
	}
	//endregion
}
