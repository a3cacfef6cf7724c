/*
 * A callback that receives an item along with an integer index.
 */
package com.selnenia.vpn.core;

public interface Visitor {
    void visit(final com.selnenia.vpn.internal.Item<?> item, final int index);
}
