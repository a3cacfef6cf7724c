package com.selnenia.vpn.index;

import com.selnenia.vpn.entry.Entry;
import com.selnenia.vpn.payload.Payload;

/**
 * A hash index: entries go to the bucket that their hash and the mask pick.
 */
public final class Node {
    public final int mask;

    public Node(int mask) {
        this.mask = mask;
    }

    /** One entry of a bucket, in front of the ones put there before it. */
    public static final class Link {
        public final Link next;
        public final Entry entry;
        public final Payload payload;

        public Link(Link next, Entry entry, Payload payload) {
            this.next = next;
            this.entry = entry;
            this.payload = payload;
        }
    }
}
