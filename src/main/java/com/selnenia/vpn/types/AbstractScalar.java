package com.selnenia.vpn.types;

import com.selnenia.vpn.resolution.Visitor;
import com.selnenia.vpn.value.Value;
import com.selnenia.vpn.node.Node;

/**
 * Basic {@link TypeAdapter} extension class for scalar types.
 *
 * @param <T> the type produced by this {@link TypeAdapter}
 */
public abstract class AbstractScalar<T>
		extends TypeAdapter<T> {

	/**
	 * @see java.io.Serializable
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a new {@link AbstractScalar} that adapts the specified {@link TypeAdapter}.
	 *
	 * @param delegate the decorated {@link TypeAdapter}
	 */
	public AbstractScalar(TypeAdapter delegate) {
		super(delegate);
	}

	/**
	 * Constructs a new instance of the {@link AbstractScalar} class for the specified {@link Class}
	 * type.
	 *
	 * @param type the {@link Class} type for which to construct the {@link AbstractScalar}
	 */
	public AbstractScalar(Class type) {
		super(type);
	}

	@Override
	public T construct(Node parent,
			Visitor visitor,
			T resolved) {
		// The visitor is told about this adapter before resolution runs. The passed resolved value
		// is never read, so every call resolves again.
		visitor.visit(this);
		return resolve(parent, visitor);
	}

	@Override
	public final Boolean isResolved(com.selnenia.vpn.resolution.ResolutionContext context) {
		// This is final and always false, so no scalar subclass can report itself as already
		// resolved.
		return Boolean.FALSE;
	}

	@Override
	public Object resolveValue(Node parent,
			Visitor visitor,
			Value other) {
		return other.evaluate(parent, visitor);
	}

	@Override
	public com.selnenia.vpn.scalar.ScalarType getScalarType() {
		return com.selnenia.vpn.scalar.ScalarType.OtherScalar;
	}

	@Override
	public final com.selnenia.vpn.tag.Tag getTag() {
		// This is final, so every scalar subclass carries the CONSTANT tag, while getScalarType
		// stays overridable.
		return com.selnenia.vpn.tag.Tag.CONSTANT;
	}
}
