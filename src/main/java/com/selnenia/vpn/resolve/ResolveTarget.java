package com.selnenia.vpn.resolve;

/**
 * What a typed holder is resolved against.
 */
public interface ResolveTarget {
}
