/*
 * Wraps one target object: test matches other objects against it through ObjectPredicate.matches,
 * and waitFor blocks on the target's monitor.
 */
package com.selnenia.vpn.function;

import com.selnenia.vpn.sync.Waitable;

public final class Filter implements ObjectPredicate, Waitable {
	public final Object target;
	
	public Filter(Object target) {
		this.target = target;
	}
	
	@Override
	public boolean test(Object o) {
		return ObjectPredicate.matches(target, o);
	}
	
	@Override
	public void waitFor(Long timeout, Integer nanos) {
		try {
			// The caller must hold the target's monitor, and a null timeout or nanos fails on
			// unboxing before any wait.
			target.wait(timeout, nanos);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
