/*
 * A list-node condition that passes only while a value source still yields one specific value
 * object. The left source is read again on every check, so the result can change between calls.
 */
package com.selnenia.vpn.core;

import com.selnenia.vpn.internal.ListNode;

public final class ValueMatchCondition extends ListNode.Condition {
    public final ValueSource left;
    
    public final Value right;
    
    public ValueMatchCondition(final Entry entry, final ValueSource leftValue, final Value rightValue) {
        super(entry);
        this.left = leftValue;
        this.right = rightValue;
    }
    
    // Passes (null) only while the source still holds the expected value.
    @Override
    public final Object getCondition(final Object o) {
        final ListNode other = (ListNode)o;
        // This compares by reference identity, so an equal but distinct object still fails.
        return (this.left.getValue() == this.right) ? null : com.selnenia.vpn.internal.Conditions.conditionFalse();
    }
}
