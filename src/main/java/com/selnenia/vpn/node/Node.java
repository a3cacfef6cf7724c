package com.selnenia.vpn.node;

/**
 * A node of a resolved tree, which works out its value from an input.
 */
public interface Node<T> {
    Object resolve(ResolveInput input);
}
