package com.selnenia.vpn.util;

/**
 * Pooled elements and how many of them are in use.
 */
public final class Pool {
    public int size;
    public Object[] elements = new Object[0];
}
