package com.selnenia.vpn.source;

/**
 * Where a typed value takes its type and flags from.
 */
public interface TypedSource {
    Class getType();

    int getFlags();
}
