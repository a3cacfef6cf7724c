package com.selnenia.vpn.selection;

/**
 * Waits on several clauses and takes the first that is ready.
 */
public interface Selector<R> {
}
