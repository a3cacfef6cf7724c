/*
 * Wraps one Node as a Resolvable.Resolver, passing each resolve call unchanged to that node.
 */
package com.selnenia.vpn.resolver;

import com.selnenia.vpn.Resolvable;
import com.selnenia.vpn.node.Node;
import com.selnenia.vpn.node.ResolveInput;

import java.io.Serializable;

public final class NodeResolver implements Resolvable.Resolver, Serializable
{
	private static final long serialVersionUID = 1L;
	public final Node<?> node;
	public NodeResolver(Node<?> node) {this.node = node;}
	/**
	 * A null node given to the constructor fails only here, with a NullPointerException.
	 */
	@Override public final Object resolve(ResolveInput input) {return node.resolve(input);}
}
