package com.selnenia.vpn.clauses;

import com.selnenia.vpn.selection.Selector;

/**
 * The clause that a wrapper hands its selector to.
 */
public interface ClauseHolder<T> {
    void attach(Selector<?> selector, int pos);
}
