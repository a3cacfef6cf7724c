/*
 * Parallel public arrays hold up to five name/value pairs, with top and count changed only by
 * outside code.
 */
package com.selnenia.vpn.util;

/** Fixed five-slot storage. */
public final class StackBuffer {
    private static final int MAX_DEPTH = 5;

    public final String[] names = new String[MAX_DEPTH];
    public final long[] values = new long[MAX_DEPTH];
    public int top = 0;
    public int count = 0;
}
