package com.selnenia.vpn.clauses;

import com.selnenia.vpn.selection.Selector;

/**
 * A clause that puts itself in a selector at a position.
 */
public interface Clause {
    void insertAt(Selector<?> selector, int pos);
}
