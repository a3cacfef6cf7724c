package com.selnenia.vpn.node;

/**
 * What a node is resolved from.
 */
public interface ResolveInput {
}
