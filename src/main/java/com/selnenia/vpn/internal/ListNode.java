package com.selnenia.vpn.internal;

import com.selnenia.vpn.core.Entry;

/**
 * A node of a lock-free list.
 */
public class ListNode {
    /** Decides, against another node, whether an operation may go ahead: null means yes. */
    public abstract static class Condition {
        public final Entry entry;

        protected Condition(Entry entry) {
            this.entry = entry;
        }

        public abstract Object getCondition(Object node);
    }
}
