/*
 * Abstract attribute keyed by a Class object, which getType returns.
 */
package com.selnenia.vpn.annotation;

public abstract class ClassAttribute extends Attribute<Object> {

	/** Generated serial ID */
	private static final long serialVersionUID = 1L;
	
	/** Attribute key */
	public final Class<?> type;
	
	public ClassAttribute(Class<?> type) {
		this.type = type;
	}

	/** Not usable; always throws. */
	public ClassAttribute() {
		// Throwing null raises a NullPointerException.
		throw null;
	}

	@Override
	public final Class<?> getType() {
		return this.type;
	}

	@Override
	public boolean equals(Attribute<?> other) {
		// Equal only when both runtime classes are exactly the same and both hold the identical
		// key Class; an instance of a subclass never counts as equal.
		return other.getClass() == this.getClass() && other.getType() == this.type;
	}
	
}
